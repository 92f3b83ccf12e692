/*
 * Binds each physiotherapy service to a list row: a circular-cropped picture, title, duration in
 * minutes, price text and a sit or lie posture icon. The price takes one of two forms, chosen by
 * whether a sale price exists. Because rows are recycled, each branch resets the strike-through
 * and sale-price visibility that the other branch sets.
 */
package cn.valsavo.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.Physiotherapy;
import cn.valsavo.app.widget.imageloader.CircleTransfrom;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PhysiotherapyAdapter extends BaseQuickAdapter<Physiotherapy> {
    /**
     * Held for Picasso image loading and set once in the constructor.
     */
    private Context mContext;

    public PhysiotherapyAdapter(Context context, List<Physiotherapy> data) {
        super(R.layout.item_physiotherapy, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Physiotherapy physiotherapy) {
        Picasso.with(mContext).load(physiotherapy.getPic())
                .transform(new CircleTransfrom())
                .into(((ImageView) baseViewHolder.getView(R.id.service_img)));
        baseViewHolder.setText(R.id.service_name, physiotherapy.getTitle());
        baseViewHolder.setText(R.id.service_time, physiotherapy.getDuration() + "分钟");
        // Without a sale price only the regular price shows. For example, price 128 and treatment
        // 3 give "128元/3疗程", and a treatment of 0 drops the per-course suffix to give "128元".
        if (physiotherapy.getSalesprice() == null){
            ((TextView) baseViewHolder.getView(R.id.service_price)).getPaint().setStrikeThruText(false);
            if (physiotherapy.getTreatment() != 0){
                baseViewHolder.setText(R.id.service_price, physiotherapy.getPrice() + "元/" + physiotherapy.getTreatment() + "疗程");
            }else {
                baseViewHolder.setText(R.id.service_price, physiotherapy.getPrice() + "元");
            }
            baseViewHolder.setVisible(R.id.service_sale_price, false);
        } else{
            // The strike-through flag is set here and cleared in the other branch, because rows
            // are recycled.
            TextView textView = baseViewHolder.getView(R.id.service_price);
            // With a sale price the regular price is struck through and the sale-price field
            // carries the per-course text. For example, sale price 98 and treatment 3 give
            // "¥98/3疗程".
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间划横线
            textView.setText(physiotherapy.getPrice() + "元");
            baseViewHolder.setVisible(R.id.service_sale_price, true);
            if (physiotherapy.getTreatment() != 0){
                baseViewHolder.setText(R.id.service_sale_price, "¥"+physiotherapy.getSalesprice() + "/" + physiotherapy.getTreatment() + "疗程");
            }else {
                baseViewHolder.setText(R.id.service_sale_price, "¥"+physiotherapy.getSalesprice());
            }
        }
        // Only the exact posture text "坐" picks the sitting icon; any other value, including null,
        // shows the lying icon.
        if ("坐".equals(physiotherapy.getPosture())){
            baseViewHolder.setImageResource(R.id.service_img_type, R.mipmap.ic_sit);
        }else {
            baseViewHolder.setImageResource(R.id.service_img_type, R.mipmap.ic_lie);
        }
    }
}

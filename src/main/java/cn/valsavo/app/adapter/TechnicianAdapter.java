/*
 * Binds technicians to rows with a circular avatar, name, price per visit, age, level and years of
 * experience. Taps on the order and comment buttons are routed through the adapter's item-child
 * click handling.
 */
package cn.valsavo.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.Technician;
import cn.valsavo.app.widget.imageloader.CircleTransfrom;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 技师
 */
public class TechnicianAdapter extends BaseQuickAdapter<Technician> {

    public TechnicianAdapter(List<Technician> data) {
        super(R.layout.item_technician, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Technician technician) {
        Picasso.with(mContext).load(technician.getPic())
                .transform(new CircleTransfrom())
                .into(((ImageView) baseViewHolder.getView(R.id.avatar)));
        baseViewHolder.setText(R.id.name, technician.getName());
        TextView textView = baseViewHolder.getView(R.id.price);
        // The price is compared as the text "0", which hides the field; INVISIBLE keeps its space,
        // so the layout does not shift. Any other value, such as "150", shows "150元/次".
        if ("0".equals(technician.getPrice())) {
            // The else branch makes the price visible again when a recycled view is reused.
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.price, technician.getPrice() + "元/次");
        }
        baseViewHolder.setText(R.id.age, technician.getAge() + "岁");
        baseViewHolder.setText(R.id.nickname, technician.getLevel());
        baseViewHolder.setText(R.id.workAge, technician.getYears() + "年工作经验");

        // mContext above and these listeners come from BaseQuickAdapter, and both buttons are
        // rebound on every bind.
        baseViewHolder.setOnClickListener(R.id.order, new OnItemChildClickListener());
        baseViewHolder.setOnClickListener(R.id.comment, new OnItemChildClickListener());
    }
}

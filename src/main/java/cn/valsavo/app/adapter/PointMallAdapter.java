/*
 * Shows points-mall goods, each with picture, title, points cost, price and validity in days, and
 * reports exchange taps to a single listener by the goods' id. The listener is set after
 * construction and is read only when a tap happens.
 */
package cn.valsavo.app.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.Point;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class PointMallAdapter extends BaseQuickAdapter<Point> {

    /**
     * Optional; while it is null, exchange taps are ignored.
     */
    private OnExchangeClick mOnExchangeClick;

    public PointMallAdapter(List<Point> data) {
        super(R.layout.item_point_mall, data);
    }

    public void setOnExchangeClick(OnExchangeClick onExchangeClick) {
        mOnExchangeClick = onExchangeClick;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final Point point) {
        // mContext here is the context inherited from BaseQuickAdapter, since this class declares
        // none of its own.
        Picasso.with(mContext).load(point.getPic()).into(((ImageView) baseViewHolder.getView(R.id.goods_img)));
        baseViewHolder.setText(R.id.goods_name, point.getTitle());
        baseViewHolder.setText(R.id.goods_point, point.getIntegral() + "积分");
        baseViewHolder.setText(R.id.goods_price, point.getPrice() + "元");
        baseViewHolder.setText(R.id.goods_expire, "有效期" + point.getDays() + "天");
        Button exchange = baseViewHolder.getView(R.id.goods_exchange);
        // A new listener is made on every bind and captures this row's item, so a recycled button
        // reports the id of the item it now shows.
        exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnExchangeClick != null) {
                    mOnExchangeClick.onExchange(point.getId());
                }
            }
        });
    }

    public interface OnExchangeClick {
        void onExchange(String id);
    }
}

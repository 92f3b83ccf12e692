/*
 * Shows coupons for selection: amount, title, an optional end date, and a selected mark driven by
 * each coupon's own selected flag. The expired badge is hidden on every bind.
 */
package cn.valsavo.app.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.Coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 选择优惠券
 */
public class SelectCouponAdapter extends BaseQuickAdapter<Coupon> {

    public SelectCouponAdapter(List<Coupon> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Coupon coupon) {
        baseViewHolder.getView(R.id.expired).setVisibility(View.GONE);
        // A price of 20 reads "¥20元优惠券".
        baseViewHolder.setText(R.id.coupon, "¥" + coupon.getPrice() + "元优惠券");
        baseViewHolder.setText(R.id.remark, coupon.getTitle());
        // Only a selected coupon shows the selected icon; a reused row of an unselected coupon
        // has it cleared.
        if (coupon.isSelected()) {
            baseViewHolder.setImageResource(R.id.coupon_status, R.mipmap.ic_coupon_selected);
        } else {
            ((ImageView) baseViewHolder.getView(R.id.coupon_status)).setImageDrawable(null);
        }
        // The end-date line is shown or hidden on every bind, so a recycled row never keeps
        // another coupon's date; a null end time hides it.
        if (coupon.getEndtimes() != null) {
            baseViewHolder.getView(R.id.endtime).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.endtime, "截止日期:" + coupon.getEndtimes());
        } else {
            baseViewHolder.getView(R.id.endtime).setVisibility(View.GONE);
        }
    }
}

package cn.valsavo.app.adapter;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.Coupon;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Shows a coupon's value, validity days, title, end date and usage stamp.
 */
public class MyCouponAdapter extends BaseQuickAdapter<Coupon> {
    public MyCouponAdapter(List<Coupon> data) {
        super(R.layout.item_coupon, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Coupon coupon) {
        baseViewHolder.setText(R.id.coupon, "¥" + coupon.getPrice() + "元优惠券");
        // Zero or negative day counts are shown as 0 days valid.
        if (coupon.getDays() > 0) {
            baseViewHolder.setText(R.id.expired, coupon.getDays() + "天内有效");
        } else {
            baseViewHolder.setText(R.id.expired, "0天内有效");
        }
        baseViewHolder.setText(R.id.remark, coupon.getTitle());
        baseViewHolder.setText(R.id.endtime, "截止日期:" + coupon.getEndtime());

        // Status 1 used, 2 expired, anything else shown as unused.
        if (coupon.getStatus() == 1) {//已使用
            baseViewHolder.setImageResource(R.id.coupon_status, R.mipmap.ic_used);
        } else if (coupon.getStatus() == 2) {//已失效
            baseViewHolder.setImageResource(R.id.coupon_status, R.mipmap.ic_expired);
        } else {
            baseViewHolder.setImageResource(R.id.coupon_status, R.mipmap.ic_unused);
        }
    }
}

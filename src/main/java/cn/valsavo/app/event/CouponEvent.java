/*
 * Event object that carries one Coupon reference, stored as passed, for receivers to read back.
 */
package cn.valsavo.app.event;

import cn.valsavo.app.entity.Coupon;

public class CouponEvent {
    private Coupon mCoupon;

    public CouponEvent(Coupon mCoupon) {
        this.mCoupon = mCoupon;
    }

    public Coupon getCoupon() {
        return mCoupon;
    }
}

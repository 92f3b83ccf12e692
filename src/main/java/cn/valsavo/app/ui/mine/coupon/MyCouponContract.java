/*
 * Sets out the roles for the coupon list: the presenter's getCoupon takes a page and a types value
 * and may throw NoNetWorkAvailableException, and the Model returns an Observable of Coupon lists,
 * which the View receives through onSuccess or onFailure.
 */
package cn.valsavo.app.ui.mine.coupon;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Coupon;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface MyCouponContract {

    interface View extends BaseView {
        void onSuccess(List<Coupon> coupons);

        void onFailure();
    }

    interface Model extends BaseModel {
        Observable<List<Coupon>> getCoupon(int page, int types);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getCoupon(int page, int types) throws NoNetWorkAvailableException;
    }
}

/*
 * Groups the model, view and presenter types for the group-purchase screen: the model returns the
 * coupon request as an Observable, the presenter starts it, and the view receives either the
 * coupon or a bare failure callback with no error detail.
 */
package cn.valsavo.app.ui.group;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.CompanyCoupon;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

@Deprecated
public interface GroupPurchaseContract {

    interface Model extends BaseModel {

        /**
         * 请求团购信息
         */
        Observable<CompanyCoupon> getCouponInfo();
    }

    interface View extends BaseView {

        void onFailure();

        void onSuccess(CompanyCoupon data);
    }

    /**
     * The presenter is an abstract class so it inherits the model and view fields from
     * BasePresenter, which implementations assign in their constructors.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * 请求优惠券信息
         *
         * @throws NoNetWorkAvailableException 当前无网络时
         */
        public abstract void getCouponInfo() throws NoNetWorkAvailableException;
    }
}

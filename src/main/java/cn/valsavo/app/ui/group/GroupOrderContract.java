/*
 * Defines three roles for the group order screen. The Model returns Observables for the coupon
 * lookup and the order request. The Presenter drives them and may throw
 * NoNetWorkAvailableException to its caller. The View receives the results.
 */
package cn.valsavo.app.ui.group;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.CompanyCoupon;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface GroupOrderContract {
    interface View extends BaseView {
        /**
         * The two onSuccess overloads differ only by argument type: CompanyCoupon answers the
         * coupon lookup, and Code answers a placed order.
         */
        void onSuccess(CompanyCoupon data);
        void onFailure();

        void onSuccess(Code data);
    }
    interface Model extends BaseModel {
        Observable<CompanyCoupon> getCouponInfo();

        Observable<Code> groupPurchase(String company, String address, String times, String number, String contactuser, String price, String phone, String title, String remarks);
    }
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getCouponInfo() throws NoNetWorkAvailableException;

        public abstract void groupPurchase(String company, String address, String times, String number
                , String contactuser
                , String price
                , String phone
                , String title, String remarks) throws NoNetWorkAvailableException;
    }
}

/*
 * Defines the coupon-selection contract: the presenter's getCouponList asks the Model for an
 * Observable of coupons for a pid, then reports back to the View through onSuccess with the list
 * or through onFailure, which carries no detail.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Coupon;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface SelectCouponContract {
    interface View extends BaseView{
        void onSuccess(List<Coupon> data);

        void onFailure();
    }

    interface Model extends BaseModel{
        Observable<List<Coupon>> getCouponList(String pid);
    }

    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void getCouponList(String pid) throws NoNetWorkAvailableException;
    }
}

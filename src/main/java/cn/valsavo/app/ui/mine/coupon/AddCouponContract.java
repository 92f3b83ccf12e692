/*
 * Links the add-coupon screen's roles: the presenter drives a Model that returns an Observable of
 * Code for a code string, and reports back to a View through onSuccess or onFailure.
 */
package cn.valsavo.app.ui.mine.coupon;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface AddCouponContract {

    interface Model extends BaseModel {
        Observable<Code> addCoupon(String code);
    }

    interface View extends BaseView {
        void onSuccess(Code code);

        void onFailure();

    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void addCoupon(String code) throws NoNetWorkAvailableException;
    }
}

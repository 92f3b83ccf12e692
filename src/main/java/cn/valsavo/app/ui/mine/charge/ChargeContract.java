/*
 * Links the recharge screen's roles: the model returns an Observable of the order for a money
 * string, and the view gets that order through onSuccess or is told of a failure with no details.
 * The presenter's charge declares NoNetWorkAvailableException, so callers must handle the offline
 * case.
 */
package cn.valsavo.app.ui.mine.charge;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.OrderResult;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface ChargeContract {
    interface Model extends BaseModel {
        Observable<OrderResult> charge(String money);
    }

    interface View extends BaseView {
        void onSuccess(OrderResult data);

        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void charge(String money) throws NoNetWorkAvailableException;
    }
}

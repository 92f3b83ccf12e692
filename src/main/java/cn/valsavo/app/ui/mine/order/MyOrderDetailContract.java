/*
 * Ties the order detail screen's model, view and presenter together. The presenter fetches a
 * detail by id or confirms an order, and either call may throw NoNetWorkAvailableException before
 * any request. The model exposes both calls as Observables, and the view receives a detail, a
 * failure, or the Code from a confirmation.
 */
package cn.valsavo.app.ui.mine.order;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.MyOrderDetail;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface MyOrderDetailContract {

    interface Model extends BaseModel {
        /**
         * The activity's id extra arrives here, and the model sends it as the PointBean id despite
         * the parameter's name.
         */
        Observable<MyOrderDetail> getOrderDetail(String orderNumber);
        Observable<Code> userConfirm(String id);
    }

    interface View extends BaseView {
        void onSuccess(MyOrderDetail data);
        void onFailure();

        void onConfirmSuccess(Code body);
    }
    abstract class Presenter extends BasePresenter<MyOrderDetailContract.Model, MyOrderDetailContract.View> {
        public abstract void getOrderDetail(String id) throws NoNetWorkAvailableException;

        public abstract void userConfirm(String id) throws NoNetWorkAvailableException;
    }
}

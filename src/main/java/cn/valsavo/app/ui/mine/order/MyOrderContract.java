/*
 * Ties together the model, view and presenter of the order list. The presenter's
 * getOrderList(index, status) may throw NoNetWorkAvailableException before any request. The model
 * returns an Observable of orders for the same two arguments, and the view receives either the
 * list or a bare failure call.
 */
package cn.valsavo.app.ui.mine.order;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Order;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface MyOrderContract {

    interface Model extends BaseModel {
        Observable<List<Order>> getOrderList(int index, int status);
    }

    interface View extends BaseView {
        void onSuccess(List<Order> data);

        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getOrderList(int index, int status) throws NoNetWorkAvailableException;
    }
}

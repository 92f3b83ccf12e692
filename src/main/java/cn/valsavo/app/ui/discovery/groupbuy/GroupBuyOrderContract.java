/*
 * Defines the order screen's three roles: the Model returns Observables for the detail and order
 * requests, the Presenter exposes the same two calls as void methods that can throw
 * NoNetWorkAvailableException, and the View receives results through onSuccess overloads chosen by
 * result type, or onFailure.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.GroupBuyDetail;
import cn.valsavo.app.entity.GroupBuyOrderResult;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface GroupBuyOrderContract {
    interface Model extends BaseModel {
        Observable<GroupBuyDetail> groupBuyDetail(String id);

        /**
         * number is a string, passed on as the screen read it from its text field.
         */
        Observable<GroupBuyOrderResult> groupBuyOrder(String pid, String phone, String number, String name, String address, String remarks);
    }

    interface View extends BaseView {
        void onFailure();

        void onSuccess(GroupBuyDetail data);

        void onSuccess(GroupBuyOrderResult data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void groupBuyDetail(String id) throws NoNetWorkAvailableException;

        public abstract void groupBuyOrder(String pid, String phone, String number, String name, String address, String remarks) throws NoNetWorkAvailableException;
    }
}

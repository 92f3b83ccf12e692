package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.MySecKillSuccess;
import cn.valsavo.app.entity.OrderResult;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

/**
 * Ties together the view, model and presenter for the order preview. There are two order flows:
 * saveOrder yields an OrderResult and order, which takes an extra sid first, yields a
 * MySecKillSuccess. The View has one onSuccess overload per result type, and the presenter methods
 * declare NoNetWorkAvailableException, so callers have to catch it.
 */
public interface OrderPreviewContract {

    interface View extends BaseView {
        void onSuccess(OrderResult data);

        void onFailure();

        void onSuccess(MySecKillSuccess data);

        void onOrderFailure();
    }

    interface Model extends BaseModel {
        Observable<OrderResult> saveOrder(String pid, String did, String cid, String times,
                                          String phone, String name, String address, String remarks);

        /**
         * Takes sid first, followed by the same parameters as saveOrder.
         */
        Observable<MySecKillSuccess> order(String sid,String pid, String did, String cid, String times,
                                           String phone, String name, String address, String remarks);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * Returns nothing; results reach the view through its onSuccess and failure callbacks.
         */
        public abstract void saveOrder(String pid, String did, String cid, String times,
                                       String phone, String name, String address, String remarks) throws NoNetWorkAvailableException;

        public abstract void order(String sid,String pid, String did, String cid, String times,
                                   String phone, String name, String address, String remarks) throws NoNetWorkAvailableException;
    }
}

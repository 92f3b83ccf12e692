/*
 * Presenter for the order preview screen that sends one of two order requests through the model
 * and reports the outcome to the view. Each request method first checks the view's network state,
 * then runs the model's Observable through the view's bind() and the RxUtils.showLoading
 * transformer, and subscribes a ResultSubscriber whose callbacks route success and failure back to
 * the view.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.MySecKillSuccess;
import cn.valsavo.app.entity.OrderResult;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

/**
 * mView and mModel come from the contract's base Presenter, and the constructor sets both before
 * either request method can use them.
 */
public class OrderPreviewPresenter extends OrderPreviewContract.Presenter {

    @Inject
    public OrderPreviewPresenter(OrderPreviewContract.View view, OrderPreviewModel model){
        mView = view;
        mModel = model;
    }

    @Override
    public void saveOrder(String pid, String did, String cid, String times,
                          String phone, String name, String address, String remarks) throws NoNetWorkAvailableException {
        // Throws instead of returning quietly, so the caller decides how to show the offline
        // state; no request is made in that case.
        if (!mView.isNetworkAvailable()) throw new NoNetWorkAvailableException();
        mModel.saveOrder(pid, did, cid, times, phone, name, address, remarks)
                .compose(mView.bind()).compose(RxUtils.showLoading(mView))
                .subscribe(new ResultSubscriber<OrderResult>(mView, new ResultSubscriber.OnResultCallback<OrderResult>() {
                    @Override
                    public void onSuccess(OrderResult data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        mView.onFailure();
                    }
                }));
    }

    @Override
    public void order(String sid, String pid, String did, String cid, String times,
                         String phone, String name, String address, String remarks) throws NoNetWorkAvailableException {
        if (!mView.isNetworkAvailable()) throw new NoNetWorkAvailableException();
        // Same flow as saveOrder plus the sid argument, but the result type is MySecKillSuccess
        // and failures go to onOrderFailure rather than onFailure, so the view can tell the two
        // requests apart.
        mModel.order(sid, pid, did, cid, times, phone, name, address, remarks)
                .compose(mView.bind()).compose(RxUtils.showLoading(mView))
                .subscribe(new ResultSubscriber<MySecKillSuccess>(mView, new ResultSubscriber.OnResultCallback<MySecKillSuccess>() {
                    @Override
                    public void onSuccess(MySecKillSuccess data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        mView.onOrderFailure();
                    }
                }));
    }
}

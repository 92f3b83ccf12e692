/*
 * Drives the order detail screen. Each request first checks the view's network state and throws
 * NoNetWorkAvailableException if it is off; otherwise it subscribes to a model call. Both requests
 * are composed with the view's bind() transformer and an RxUtils loading transformer. A
 * ResultSubscriber then sends success or an ApiException failure to the matching view callback.
 * The view and model fields are set once in the injected constructor and are shared by both
 * requests.
 */
package cn.valsavo.app.ui.mine.order;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.MyOrderDetail;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

/**
 * MVP中的P层
 */
public class MyOrderDetailPresenter extends MyOrderDetailContract.Presenter {
    @Inject
    public MyOrderDetailPresenter(MyOrderDetailContract.View view, MyOrderDetailModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getOrderDetail(String id) throws NoNetWorkAvailableException {
        // The check runs before any request is built, so with no network nothing is sent and the
        // caller must handle the exception.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        mModel.getOrderDetail(id)
                .compose(mView.bind())
                .compose(RxUtils.<MyOrderDetail>showLoading(mView))
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<MyOrderDetail>() {
                    @Override
                    public void onSuccess(MyOrderDetail data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }

                }));
    }

    @Override
    public void userConfirm(String id) throws NoNetWorkAvailableException {
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        mModel.userConfirm(id)
                .compose(mView.bind())
                .compose(RxUtils.<Code>showLoading(mView))
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                    @Override
                    public void onSuccess(Code data) {
                        // Confirmation success goes to onConfirmSuccess rather than onSuccess.
                        // Failures of both requests share onFailure and drop the ApiException.
                        mView.onConfirmSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }

                }));
    }
}

/*
 * Loads one page of orders for MyOrderFragment. getOrderList throws NoNetWorkAvailableException
 * when the view reports no network. Otherwise it subscribes to the model's Observable, bound to
 * the view through bind(). Results go to the view's onSuccess, and any ApiException becomes a bare
 * onFailure call.
 */
package cn.valsavo.app.ui.mine.order;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Order;

import java.util.List;

import javax.inject.Inject;

/**
 * MVP中的P层
 */
public class MyOrderPresenter extends MyOrderContract.Presenter {
    @Inject
    public MyOrderPresenter(MyOrderContract.View view, MyOrderModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getOrderList(int category, int page) throws NoNetWorkAvailableException {
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        // No loading transformer is applied here; the fragment shows its own refresh and load-more
        // indicators.
        mModel.getOrderList(category, page)
                .compose(mView.bind())
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<List<Order>>() {
                    @Override
                    public void onSuccess(List<Order> data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }

                }));
    }


}

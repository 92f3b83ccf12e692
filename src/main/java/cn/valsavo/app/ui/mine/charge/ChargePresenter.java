/*
 * Runs one recharge request for the bound view. charge first checks connectivity through the view.
 * It then subscribes to the model's Observable, with the view's bind transformer and
 * RxUtils.showLoading applied. The ResultSubscriber outcome goes to the view's onSuccess or
 * onFailure, and the ApiException given on failure is not passed on.
 */
package cn.valsavo.app.ui.mine.charge;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.OrderResult;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

public class ChargePresenter extends ChargeContract.Presenter {

    @Inject
    public ChargePresenter(ChargeContract.View view, ChargeModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void charge(String money) throws NoNetWorkAvailableException {
        // Throwing here means that when offline no request Observable is built and nothing is
        // subscribed.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        mModel.charge(money)
                .compose(mView.<OrderResult>bind())
                .compose(RxUtils.<OrderResult>showLoading(mView))
                .subscribe(new ResultSubscriber<OrderResult>(mView, new ResultSubscriber.OnResultCallback<OrderResult>() {
                    @Override
                    public void onSuccess(OrderResult data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }
                }));
    }
}

/*
 * Runs the payment-result query for the view. It refuses to start when the view reports no
 * network. Otherwise it ties the model's Observable to the view's lifecycle and loading indicator,
 * and sends the outcome to the view's onSuccess or onFailure.
 */
package cn.valsavo.app.wxapi;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

/**
 * Description 微信支付结果回调
 */
public class PayResultPresenter extends PayResultContract.Presenter {

    @Inject
    public PayResultPresenter(PayResultContract.View view, PayResultModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getPayResult(String ordernumber) throws NoNetWorkAvailableException {

        // The check runs before anything subscribes, so no request is made and no loading is shown
        // when it throws.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        // bind is applied before showLoading, and nothing happens until subscribe is called at the
        // end of the chain.
        mModel.getPayResult(ordernumber)
                .compose(mView.bind())
                .compose(RxUtils.showLoading(mView))
                .subscribe(new ResultSubscriber<Code>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                    @Override
                    public void onSuccess(Code data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The ApiException is dropped here; the view only learns that the call
                        // failed.
                        mView.onFailure();
                    }

                }));
    }
}

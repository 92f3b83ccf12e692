/*
 * Requests the coupon list from the model and forwards the outcome to the view. mView and mModel
 * are set in the constructor and are fields that SelectCouponContract.Presenter inherits from
 * BasePresenter.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Coupon;

import java.util.List;

import javax.inject.Inject;

public class SelectCouponPresenter extends SelectCouponContract.Presenter {

    @Inject
    public SelectCouponPresenter(SelectCouponContract.View view, SelectCouponModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void getCouponList(String pid) throws NoNetWorkAvailableException {
        // The network check runs before any request is built. When offline, nothing is subscribed,
        // and the caller has to handle NoNetWorkAvailableException itself.
        if (mView.isNetworkAvailable()) {
            mModel.getCouponList(pid).compose(mView.bind())
                    .subscribe(new ResultSubscriber<List<Coupon>>(mView, new ResultSubscriber.OnResultCallback<List<Coupon>>() {
                        @Override
                        public void onSuccess(List<Coupon> data) {
                            mView.onSuccess(data);
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            mView.onFailure();
                        }
                    }));
        } else {
            throw new NoNetWorkAvailableException();
        }
    }
}

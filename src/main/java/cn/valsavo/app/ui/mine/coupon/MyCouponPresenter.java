/*
 * Fetches one page of coupons for the view, refusing to start when the view reports no network,
 * and forwards the result to the view's onSuccess or onFailure.
 */
package cn.valsavo.app.ui.mine.coupon;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Coupon;

import java.util.List;

import javax.inject.Inject;

public class MyCouponPresenter extends MyCouponContract.Presenter {

    @Inject
    public MyCouponPresenter(MyCouponContract.View view, MyCouponModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getCoupon(int page, int status) throws NoNetWorkAvailableException {
        // The checked exception lets each caller in the fragment show its no-network panel without
        // a request being made.
        if(!mView.isNetworkAvailable()){
            throw new NoNetWorkAvailableException();
        }
        mModel.getCoupon(page,status).compose(mView.<List<Coupon>>bind()).subscribe(new ResultSubscriber<List<Coupon>>(mView, new ResultSubscriber.OnResultCallback<List<Coupon>>() {
            @Override
            public void onSuccess(List<Coupon> data) {
                mView.onSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                // The ApiException details are not passed on; the view decides what to show from
                // its own page counter.
                mView.onFailure();
            }
        }));
    }
}

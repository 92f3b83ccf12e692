/*
 * Starts the coupon request for the group-purchase screen once the view reports a network
 * connection, keeps the request tied to the view's lifecycle and loading indicator, and forwards
 * the coupon or a failure to the view.
 */
package cn.valsavo.app.ui.group;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.CompanyCoupon;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

@Deprecated
public class GroupPurchasePresenter extends GroupPurchaseContract.Presenter {

    @Inject
    public GroupPurchasePresenter(GroupPurchaseContract.View view, GroupPurchaseModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getCouponInfo() throws NoNetWorkAvailableException {
        // Throws before the model is touched; GroupPurchaseActivity catches this and shows its
        // offline message.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        mModel.getCouponInfo()
                .compose(mView.<CompanyCoupon>bind())
                .compose(RxUtils.<CompanyCoupon>showLoading(mView))
                .subscribe(new ResultSubscriber<CompanyCoupon>(mView, new ResultSubscriber.OnResultCallback<CompanyCoupon>() {
                    @Override
                    public void onSuccess(CompanyCoupon data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }
                }));
    }
}

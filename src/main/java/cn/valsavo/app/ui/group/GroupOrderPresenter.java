/*
 * Drives the group-order screen by checking for a network connection, asking GroupOrderModel for
 * an Observable, tying it to the view's lifecycle through bind(), wrapping it with RxUtils'
 * loading indicator, and routing the result to the view's onSuccess or onFailure. groupPurchase
 * first validates the form fields in a fixed order and stops at the first empty one with a toast.
 * The request is sent only once every checked field is filled.
 */
package cn.valsavo.app.ui.group;

import android.text.TextUtils;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.CompanyCoupon;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

public class GroupOrderPresenter extends GroupOrderContract.Presenter {

    /**
     * The view and model come in through constructor injection and are stored in the mView and
     * mModel fields inherited from the contract's Presenter base, which every later call reads.
     */
    @Inject
    public GroupOrderPresenter(GroupOrderContract.View view, GroupOrderModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getCouponInfo() throws NoNetWorkAvailableException {
        // Throws instead of returning quietly so the caller chooses how to report the missing
        // connection; no request is built in that case.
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
                        // The ApiException is dropped here, so the view gets no detail about why
                        // the request failed.
                        mView.onFailure();
                    }
                }));
    }

    @Override
    public void groupPurchase(String company, String address, String times, String number1, String contactuser, String price, String phone, String title,
                              String remarks) throws NoNetWorkAvailableException {
        // Only the first empty field is reported: with company filled and address empty, just the
        // address toast appears and nothing is sent. price, title and remarks are not checked and
        // are passed through as given.
        if (TextUtils.isEmpty(company)) {
            mView.showToast("企业名称不能为空");
            return;
        } else if (TextUtils.isEmpty(address)) {
            mView.showToast("地址不能为空");
            return;
        } else if (TextUtils.isEmpty(times)) {
            mView.showToast("时间不能为空");
            return;
        } else if (TextUtils.isEmpty(number1)) {
            mView.showToast("数量不能为空");
            return;
        } else if (TextUtils.isEmpty(contactuser)) {
            mView.showToast("联系人不能为空");
            return;
        } else if (TextUtils.isEmpty(phone)) {
            mView.showToast("联系电话不能为空");
            return;
        }

        // The network check comes after validation, so an incomplete form is reported even when
        // the device is offline.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        mModel.groupPurchase(company, address, times, number1, contactuser, price, phone, title, remarks)
                .compose(mView.<Code>bind())
                .compose(RxUtils.<Code>showLoading(mView))
                .subscribe(new ResultSubscriber<Code>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                    @Override
                    public void onSuccess(Code data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }
                }));
    }
}

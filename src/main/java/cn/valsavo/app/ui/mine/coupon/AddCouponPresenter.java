/*
 * Checks and submits a coupon code for the add-coupon view: empty input gets a toast, a missing
 * network raises NoNetWorkAvailableException to the caller, and otherwise the result of the
 * model's request is sent on to the view.
 */
package cn.valsavo.app.ui.mine.coupon;

import android.text.TextUtils;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

public class AddCouponPresenter extends AddCouponContract.Presenter {

    @Inject
    public AddCouponPresenter(AddCouponContract.View view, AddCouponModel model) {
        mView = view;
        mModel = model;
    }


    @Override
    public void addCoupon(String code) throws NoNetWorkAvailableException {
        // TextUtils.isEmpty treats both null and "" as empty; a code made only of spaces still
        // goes to the model.
        if (TextUtils.isEmpty(code)) {
            mView.showToast("优惠码不能为空");
        } else {
            if (!mView.isNetworkAvailable()) {
                throw new NoNetWorkAvailableException();
            }
            mModel.addCoupon(code)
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
}

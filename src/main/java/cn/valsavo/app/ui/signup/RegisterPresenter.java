/*
 * Sits between the register screen and RegisterModel: it checks the network and the form,
 * subscribes to the model's Observable and reports results to the view. Each subscription is tied
 * to the view through mView.bind() and shows loading through RxUtils.showLoading. A
 * ResultSubscriber then routes success or an ApiException failure to the callbacks.
 */
package cn.valsavo.app.ui.signup;

import android.text.TextUtils;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

public class RegisterPresenter extends RegisterContract.Prestener {
    @Inject
    public RegisterPresenter(RegisterContract.View view ,RegisterModel model){
        mView = view;
        mModel = model;
    }

    @Override
    public void sendMessage(String phone) throws NoNetWorkAvailableException {
        // The check runs before any request is built, so the caller gets the exception
        // synchronously and no subscription is made.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        mModel.sendMessage(phone).compose(mView.bind())
                .compose(RxUtils.<Code>showLoading(mView))
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                    @Override
                    public void onSuccess(Code code) {
                        mView.messageSendedSuccess(code);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.messageSendedFailure();
                    }
                }));
    }

    @Override
    public void register(String phone, String code, String password, String repass) throws NoNetWorkAvailableException {
        // Fields are checked in a fixed order of phone, password, confirmation match and code, and
        // only the first failing rule shows a toast; an empty password with a mismatched
        // confirmation reports only the empty password.
        if (TextUtils.isEmpty(phone)){
            mView.showToast("请输入手机号");
        }else if (TextUtils.isEmpty(password)){
            mView.showToast("请输入密码");
        }else if (!repass.equals(password)){
            mView.showToast("新密码与确认密码不一致");
        }else if (TextUtils.isEmpty(code)) {
            mView.showToast("请输入验证码");
        }else {
            // The network is checked only after the form passes, so an offline user still sees
            // form errors first.
            if (!mView.isNetworkAvailable()) {
                throw new NoNetWorkAvailableException();
            }
            mModel.register(phone,code,password,repass).compose(mView.bind())
                    .compose(RxUtils.<Code>showLoading(mView))
                    .subscribe(new ResultSubscriber<Code>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                        @Override
                        public void onSuccess(Code code) {
                            mView.registerSuccess(code);
                        }

                        @Override
                        public void onFailure(ApiException e) {

                        }
                    }));
        }
    }
}

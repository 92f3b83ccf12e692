/*
 * Checks the network and, for a reset, the form input before asking the model for a request. Each
 * request Observable is composed with mView.bind() and RxUtils.showLoading(mView). It is then
 * subscribed with a ResultSubscriber that passes the outcome to onSuccess or onFailure, which
 * report back to the view.
 */
package cn.valsavo.app.ui.forgotpasswd;

import android.text.TextUtils;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.ModifyPassword;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

public class ForgotPwdPresenter extends ForgotPwdContract.Presenter{

    @Inject
    public ForgotPwdPresenter(ForgotPwdContract.View view, ForgotPwdModel model){
        mView = view;
        mModel = model;
    }

    @Override
    public void sendMessage(String phone) throws NoNetWorkAvailableException {
        // Throws instead of showing a toast so the activity decides how to report it; no request
        // is built.
        if(!mView.isNetworkAvailable()){
            throw new NoNetWorkAvailableException();
        }

        mModel.sendMessage(phone).compose(mView.<Code>bind())
                .compose(RxUtils.showLoading(mView)).subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<Code>() {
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
    public void forgotPassword(String phone, String code, String password, String checkPass) throws NoNetWorkAvailableException {

        // Checks run in the order phone, password, match, code, and the first failure shows its
        // toast and returns. E.g. password "a" and confirm "b" give the mismatch toast even when
        // the code is empty.
        if(TextUtils.isEmpty(phone)) {
            mView.showToast("请输入手机号");
            return;
        }
        if(TextUtils.isEmpty(password)) {
            mView.showToast("请输入密码");
            return;
        }
        if(!checkPass.equals(password)){
            mView.showToast("新密码与确认密码不一致");
            return;
        }
        if(TextUtils.isEmpty(code)){
            mView.showToast("请输入验证码");
            return;
        }
        // The network is checked only after input passes, so bad input is reported even when
        // offline.
        if(!mView.isNetworkAvailable()){
            throw new NoNetWorkAvailableException();
        }

        mModel.forgotPassword(phone, code, password, checkPass).compose(mView.<ModifyPassword>bind())
                .compose(RxUtils.showLoading(mView)).subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<ModifyPassword>() {
            @Override
            public void onSuccess(ModifyPassword data) {
                mView.passwordForgotSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {

            }
        }));

    }
}

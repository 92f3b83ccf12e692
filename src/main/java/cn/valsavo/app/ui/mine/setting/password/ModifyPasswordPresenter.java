/*
 * Checks input and network state for the password screen, then subscribes to the model's
 * Observables and reports results to the view. Each request is composed with mView.bind() and
 * RxUtils.showLoading, then subscribed through a ResultSubscriber. That subscriber's callbacks
 * forward success and failure to the View methods. Lack of network is signalled by throwing
 * NoNetWorkAvailableException to the caller, which shows the message.
 */
package cn.valsavo.app.ui.mine.setting.password;

import android.text.TextUtils;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.ModifyPassword;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

/**
 * 修改密码presenter
 */

public class ModifyPasswordPresenter extends ModifyPasswordContract.Presenter {

    /**
     * view and model are stored in the mView and mModel fields inherited from BasePresenter.
     * Constructor injection supplies the activity as the view.
     */
    @Inject
    public ModifyPasswordPresenter(ModifyPasswordContract.View view, ModifyPasswordModel modifyPasswordModel) {
        mView = view;
        mModel = modifyPasswordModel;
    }

    @Override
    public void sendMessage(final String phone) throws NoNetWorkAvailableException{
        // The network check runs before the model builds the request, so no Observable is created
        // while offline.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }

        mModel.sendMessage(phone)
                .compose(mView.bind())
                .compose(RxUtils.<Code>showLoading(mView))
                .subscribe(new ResultSubscriber<Code>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                    @Override
                    public void onSuccess(Code data) {
                        mView.messageSendedSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.messageSendedFailure();
                    }
                }));
    }

    @Override
    public void modifyPassword(String phone, String code, String password, String repass) throws NoNetWorkAvailableException {
        // The checks run in this order and stop at the first failure with a single toast: phone,
        // password, match with repass, then code. For example, an empty phone together with
        // mismatched passwords shows only the phone prompt.
        if (TextUtils.isEmpty(phone)) {
            mView.showToast("请输入手机号");
        } else if (TextUtils.isEmpty(password)) {
            mView.showToast("请输入密码");
        } else if (!repass.equals(password)) {
            mView.showToast("新密码与确认密码不一致");
        } else if (TextUtils.isEmpty(code)) {
            mView.showToast("请输入验证码");
        } else {
            // Only input that passed every check reaches the network test; when offline, the
            // exception is thrown instead of a request being sent.
            if (mView.isNetworkAvailable()) {
                mModel.modifyPassword(phone, code, password, repass)
                        .compose(mView.bind())
                        .compose(RxUtils.<ModifyPassword>showLoading(mView))
                        .subscribe(new ResultSubscriber<ModifyPassword>(mView, new ResultSubscriber.OnResultCallback<ModifyPassword>() {
                            @Override
                            public void onSuccess(ModifyPassword data) {
                                mView.passwordModifiedSuccess(data);
                            }

                            @Override
                            public void onFailure(ApiException e) {
                            }
                        }));

            } else {
                throw new NoNetWorkAvailableException();
            }
        }
    }
}

/*
 * Validates the two inputs, then runs the model's login Observable bound to the view and reports
 * the result back to it. An empty username or password only produces a toast. With both present
 * but no network, it throws NoNetWorkAvailableException, which LoginActivity catches. The
 * subscription goes through ResultSubscriber, whose callbacks forward to loginSuccess or
 * loginFailure.
 */
package cn.valsavo.app.ui.login;

import android.text.TextUtils;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.UserToken;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

public class LoginPresenter extends LoginContract.Presenter {

    @Inject
    public LoginPresenter(LoginContract.View view, LoginModel loginModel) {
        this.mView = view;
        this.mModel = loginModel;
    }

    @Override
    public void login(String userName, String password) throws NoNetWorkAvailableException {
        // TextUtils.isEmpty treats null and "" alike, while whitespace-only text passes. The
        // username is checked first, so with both fields empty only the phone-number toast
        // appears.
        if (TextUtils.isEmpty(userName)) {
            mView.showToast("请输入手机号");
        } else if (TextUtils.isEmpty(password)) {
            mView.showToast("请输入密码");
        } else if (mView.isNetworkAvailable()){
            mModel.login(userName, password).compose(mView.bind())
                    .compose(RxUtils.showLoading(mView))
                    .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<UserToken>() {
                        @Override
                        public void onSuccess(UserToken user) {
                            mView.loginSuccess(user);
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            mView.loginFailure();
                        }
                    }));
        }else{
            throw new NoNetWorkAvailableException();
        }
    }
}

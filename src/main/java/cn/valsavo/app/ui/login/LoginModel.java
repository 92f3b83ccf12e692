/*
 * Builds the signed login request and returns the API call as an Observable of UserToken. The
 * credentials go into a LoginBean, wrapped in a ParametersWrapper with a timestamp, a uid and a
 * signature. The call's Observable passes through RxUtils.rxSchudlers and a flatMap with
 * HttpResultFunc before it is returned.
 */
package cn.valsavo.app.ui.login;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.LoginBean;
import cn.valsavo.app.entity.UserToken;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

import rx.Observable;

public class LoginModel implements LoginContract.Model {

    ApiService mApiService;

    @Inject
    public LoginModel(ApiService apiService){
        mApiService = apiService;
    }

    @Override
    public Observable<UserToken> login(String userName, String password) {
        LoginBean loginBean = new LoginBean();
        loginBean.setUserName(userName);
        loginBean.setPassword(password);

        ParametersWrapper<LoginBean> requestBody = new ParametersWrapper<LoginBean>();
        // One timestamp feeds both the signature and the time field, so the two always match.
        long t = System.currentTimeMillis();
        StringBuilder sign = new StringBuilder();
        // The signature input concatenates the action name, the millisecond time, the uid "0" and
        // a fixed suffix with no separators; for example, t=1000 gives "login10000" followed by
        // the suffix.
        sign.append("login").append(t).append("0").append("YOUR_SIGN_SALT");
        requestBody.setSign(EncryptionUtils.encrypt(sign.toString()));
        requestBody.setT(loginBean);
        requestBody.setTime(t);
        // Matches the "0" placed in the signature input.
        requestBody.setUid("0");
        return mApiService.login(requestBody)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<UserToken>());
    }
}

/*
 * Builds the request bodies for the two sign-up calls and sends them through ApiService. Each
 * method fills a bean and wraps it in a ParametersWrapper with the current time, uid "0" and a
 * sign encrypted from the action name, that same time, a 0 and a fixed suffix. It then applies
 * RxUtils.rxSchudlers and unwraps the server result with HttpResultFunc, returning the Observable
 * for the presenter to subscribe to.
 */
package cn.valsavo.app.ui.signup;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.RegisterBean;
import cn.valsavo.app.data.model.SendMessageBean;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

import rx.Observable;

public class RegisterModel implements RegisterContract.Model{
    ApiService mApiService;

    @Inject
    public RegisterModel(ApiService apiService){
        mApiService = apiService;
    }

    @Override
    public Observable<Code> register(String username, String code, String password, String repass) {
        RegisterBean bean = new RegisterBean();
        bean.setUserName(username);
        bean.setCode(code);
        bean.setPassword(password);
        bean.setRepass(repass);
        // The terminal is fixed to "android" for every registration.
        bean.setTerminal("android");
        ParametersWrapper<RegisterBean> parametersWrapper = new ParametersWrapper<>();
        // The one time value feeds both the sign input and the wrapper's time field, so the two
        // always agree; reading the clock twice could make them differ.
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The parts are joined with no separators, so a time of 123 gives "register1230" followed
        // by the fixed suffix before encryption.
        stringBuilder.append("register").append(time).append(0).append("YOUR_SIGN_SALT");
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");
        return mApiService.register(parametersWrapper)
                .compose(RxUtils.<Code>rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());
    }

    @Override
    public Observable<Code> sendMessage(String phone) {

        SendMessageBean sendMessageBean = new SendMessageBean();
        sendMessageBean.setPhone(phone);
        // Every code requested from here carries status "2".
        sendMessageBean.setStatus("2");
        ParametersWrapper<SendMessageBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // Same signing scheme as register, with "sendmsg" as the prefix.
        stringBuilder.append("sendmsg").append(time).append(0).append("YOUR_SIGN_SALT");
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(sendMessageBean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");
        return mApiService.sendMessage(parametersWrapper)
                .compose(RxUtils.<Code>rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());
    }

}

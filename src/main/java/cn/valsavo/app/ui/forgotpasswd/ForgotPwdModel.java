/*
 * Builds the two password-recovery requests for ApiService. Each one wraps a request bean in a
 * ParametersWrapper together with the current time, uid "0" and a sign. The sign comes from
 * EncryptionUtils.encrypt over the action name, that time, "0" and "VALSAVO". The call is composed
 * with RxUtils.rxSchudlers and flat-mapped through HttpResultFunc into the entity type.
 */
package cn.valsavo.app.ui.forgotpasswd;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.ModifyPasswordBean;
import cn.valsavo.app.data.model.SendMessageBean;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.ModifyPassword;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

import rx.Observable;

public class ForgotPwdModel implements ForgotPwdContract.Model{

    ApiService mApiService;

    @Inject
    public ForgotPwdModel(ApiService apiService){
        mApiService = apiService;
    }

    @Override
    public Observable<ModifyPassword> forgotPassword(String phone, String code, String password, String checkPass) {
        ModifyPasswordBean bean = new ModifyPasswordBean();
        bean.setPhone(phone);
        bean.setCode(code);
        bean.setPassword(password);
        bean.setRepass(checkPass);
        ParametersWrapper<ModifyPasswordBean> postWrapper = new ParametersWrapper<>();
        // One time value goes into both the sign and the wrapper, so they agree; for time 1234 the
        // signed text is "forgotpassword12340VALSAVO".
        long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("forgotpassword").append(time).append("0").append("VALSAVO");
        postWrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        postWrapper.setT(bean);
        postWrapper.setTime(time);
        postWrapper.setUid("0");
        return mApiService.findPassword(postWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<ModifyPassword>());
    }

    @Override
    public Observable<Code> sendMessage(String phone) {
        SendMessageBean bean = new SendMessageBean();
        bean.setPhone(phone);
        // Status is always "1" for requests built here.
        bean.setStatus("1");
        ParametersWrapper<SendMessageBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // Same layout as in forgotPassword but with action "sendmsg", e.g. "sendmsg12340VALSAVO"
        // for time 1234.
        sb.append("sendmsg").append(time).append("0").append("VALSAVO");
        parametersWrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");
        return mApiService.sendMessage(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<Code>());
    }
}

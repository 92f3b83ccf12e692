/*
 * Builds the signed request bodies for the password-change and code-message calls. It returns the
 * ApiService Observables with RxUtils scheduling and HttpResultFunc applied. Each call wraps its
 * bean in a ParametersWrapper stamped with the current time, a uid and a sign.
 * EncryptionUtils.encrypt computes that sign over an action name, the time and two identity
 * strings. The password change reads uid and token from SharePrefUtils; the code request uses the
 * fixed uid "0".
 */
package cn.valsavo.app.ui.mine.setting.password;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.ModifyPasswordBean;
import cn.valsavo.app.data.model.SendMessageBean;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.ModifyPassword;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

/**
 * 修改密码model
 */

public class ModifyPasswordModel implements ModifyPasswordContract.Model {

    ApiService      mApiService;
    SharePrefUtils  mSharePrefUtils;

    @Inject
    public ModifyPasswordModel(ApiService apiService,SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<ModifyPassword> modifyPassword(final String phone, final String code,final String password,final String repass) {

        ModifyPasswordBean modifyPasswordBean = new ModifyPasswordBean();
        // uid and token are read on each call, so a token saved after an earlier change is used by
        // the next one.
        final String uid = mSharePrefUtils.getString("uid");
        final String token = mSharePrefUtils.getString("token");
        modifyPasswordBean.setUid(uid);
        modifyPasswordBean.setPhone(phone);
        modifyPasswordBean.setCode(code);
        modifyPasswordBean.setPassword(password);
        modifyPasswordBean.setRepass(repass);
        ParametersWrapper<ModifyPasswordBean> parametersWrapper = new ParametersWrapper();
        // The same time value goes into the sign string and the wrapper's time field, so both
        // carry one timestamp.
        long time = System.currentTimeMillis();
        final StringBuilder sb = new StringBuilder();
        // The sign input joins the action name, the millisecond time, uid and token with no
        // separator. For example, time 1000, uid 7 and token abc give repassword10007abc.
        sb.append("repassword").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        parametersWrapper.setT(modifyPasswordBean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        // The shared scheduling is composed first. flatMap with HttpResultFunc then turns each
        // server response into an Observable of ModifyPassword.
        return mApiService.modifyPassword(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<ModifyPassword>());
    }


    @Override
    public Observable<Code> sendMessage(final String phone) {

        SendMessageBean sendMessageBean = new SendMessageBean();
        sendMessageBean.setPhone(phone);
        // Status is fixed at the string "1" for every code request built here.
        sendMessageBean.setStatus("1");
        ParametersWrapper<SendMessageBean> parametersWrapper = new ParametersWrapper();
        long time = System.currentTimeMillis();
        final StringBuilder sb = new StringBuilder();
        // Instead of the stored uid and token, the sign uses the literal uid "0" and a fixed
        // string. The wrapper's uid below is set to the same "0".
        sb.append("sendmsg").append(time).append("0").append("VALSAVO");
        parametersWrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        parametersWrapper.setT(sendMessageBean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");
        return mApiService.sendMessage(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());
    }
}

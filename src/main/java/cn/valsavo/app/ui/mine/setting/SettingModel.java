/*
 * Builds the signed request bodies for the version check and logout and sends them through
 * ApiService. Each body carries a millisecond time, a uid and a sign that EncryptionUtils makes
 * from a method name followed by those values. The call runs on RxUtils' schedulers and is
 * flatMapped through HttpResultFunc to yield a Version or a Code.
 */
package cn.valsavo.app.ui.mine.setting;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.LogoutBean;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.Version;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class SettingModel implements SettingContract.Model {
    private ApiService mApiService;
    private SharePrefUtils mSharePrefUtils;

    @Inject
    public SettingModel(ApiService mApiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = mApiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<Version> updateVersion() {
        ParametersWrapper<String> postBody = new ParametersWrapper<>();
        // The time is read once, so the signed string and the time field carry the same value.
        long time = System.currentTimeMillis();
        // sign = method name + time + uid + secret
        StringBuilder builder = new StringBuilder();
        builder.append("version")
                .append(time)
                .append("0")
                .append("SIGN_SECRET_PLACEHOLDER");
        postBody.setSign(EncryptionUtils.encrypt(builder.toString()));
        postBody.setTime(time);
        postBody.setUid("0");
        return mApiService.updateversion(postBody)
                .compose(RxUtils.<Version>rxSchudlers())
                .flatMap(new HttpResultFunc<Version>());
    }

    @Override
    public Observable<Code> logout() {

        LogoutBean logoutBean = new LogoutBean();
        // The uid and token come from stored preferences; the token is only mixed into the sign
        // and is not sent as its own field.
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        logoutBean.setUid(uid);
        ParametersWrapper<LogoutBean> postBody = new ParametersWrapper<>();
        postBody.setT(logoutBean);
        long time = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append("logout")
                .append(time)
                .append(uid)
                .append(token);
        postBody.setSign(EncryptionUtils.encrypt(builder.toString()));
        postBody.setTime(time);
        postBody.setUid(uid);

        return mApiService.logout(postBody)
                .compose(RxUtils.<Code>rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());

    }
}

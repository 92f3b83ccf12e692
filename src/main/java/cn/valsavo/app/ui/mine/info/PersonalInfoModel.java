/*
 * Requests the signed-in user's profile as an Observable<UserInfo>. It builds the request the same
 * way as the edit request, but with only the uid as payload and getmyinfo as the signature prefix.
 */
package cn.valsavo.app.ui.mine.info;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.LogoutBean;
import cn.valsavo.app.entity.UserInfo;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class PersonalInfoModel implements PersonalInfoContract.Model{

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject public PersonalInfoModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        // A LogoutBean carries the uid as the request body.
        LogoutBean bean = new LogoutBean();
        String uid = mSharePrefUtils.getString("uid");
        String uT = mSharePrefUtils.getString("token");

        bean.setUid(uid);

        ParametersWrapper<LogoutBean> parameters = new ParametersWrapper<>();
        parameters.setT(bean);

        long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // With time 1700, uid 42 and token abc, the signature input is getmyinfo170042abc. It goes
        // through EncryptionUtils.encrypt, and the same time value goes into the wrapper.
        sb.append("getmyinfo").append(time).append(uid).append(uT);
        parameters.setSign(EncryptionUtils.encrypt(sb.toString()));
        parameters.setTime(time);

        parameters.setUid(uid);

        // The raw response is flat-mapped through HttpResultFunc to the UserInfo the presenter
        // receives.
        return mApiService.getUserInfo(parameters)
            .compose(RxUtils.rxSchudlers())
            .flatMap(new HttpResultFunc<UserInfo>());
    }
}

/*
 * Builds the signed update-profile request from the stored uid and token, and returns the API call
 * as an Observable<Code>.
 */
package cn.valsavo.app.ui.mine.info;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.UpdateInfo;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class PersonalInfoEditModel implements PersonalInfoEditContract.Model{

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject public PersonalInfoEditModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<Code> updateInfo(String nickname, String name, String address) {
        UpdateInfo bean = new UpdateInfo();
        // The uid goes into both the payload and the wrapper, while the token is used only inside
        // the signature input.
        String uid = mSharePrefUtils.getString("uid");
        String uT = mSharePrefUtils.getString("token");

        bean.setUid(uid);
        bean.setNickname(nickname);
        bean.setName(name);
        bean.setAddress(address);

        ParametersWrapper<UpdateInfo> parameters = new ParametersWrapper<>();
        parameters.setT(bean);

        long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // The signature input joins the literal updatemyinfo, the timestamp, the uid and the token
        // without separators. For example, time 1700 with uid 42 and token abc gives
        // updatemyinfo170042abc. The same time value is sent alongside, so both come from this one
        // read of the clock.
        sb.append("updatemyinfo").append(time).append(uid).append(uT);
        parameters.setSign(EncryptionUtils.encrypt(sb.toString()));
        parameters.setTime(time);

        parameters.setT(bean);
        parameters.setUid(uid);


        // HttpResultFunc is flat-mapped over the response to yield the Code the presenter
        // receives.
        return mApiService.updateInfo(parameters)
            .compose(RxUtils.rxSchudlers())
            .flatMap(new HttpResultFunc<Code>());
    }
}

/*
 * Builds the signed request for one physiotherapy record and returns the response as an
 * Observable. The uid and token stored in SharePrefUtils feed the Detail payload and the
 * signature. The ApiService call is then composed with RxUtils' schedulers and unwrapped by
 * HttpResultFunc.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.Detail;
import cn.valsavo.app.entity.Physiotherapy;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class PhysiotherapyOrderModel implements PhysiotherapyOrderContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public PhysiotherapyOrderModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<Physiotherapy> getPhysiotherapyDetail(String id) {
        Detail detail = new Detail();
        detail.setId(id);
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        detail.setUid(uid);
        ParametersWrapper<Detail> wrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // The sign input joins the literal action name, the millisecond time, uid and token with
        // no separators. For example, time 1000, uid "u1" and token "t1" give
        // "physiotherapyview1000u1t1". The same time is sent in the wrapper, while the token
        // appears only inside the sign.
        sb.append("physiotherapyview").append(time).append(uid).append(token);
        wrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        wrapper.setT(detail);
        wrapper.setTime(time);
        wrapper.setUid(uid);
        // HttpResultFunc, applied through flatMap, maps each wrapped server response onto the
        // Physiotherapy stream the presenter subscribes to.
        return mApiService.getPhysiotherapyDetail(wrapper)
                .compose(RxUtils.<Physiotherapy>rxSchudlers())
                .flatMap(new HttpResultFunc<Physiotherapy>());
    }
}

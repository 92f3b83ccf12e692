/*
 * Builds a signed request for one technician's details and returns the response as an Observable
 * of TechnicianDetail. The id and types go in a bean, while uid and token come from shared
 * preferences. The signature covers the action name, current time, uid and token, and the wrapper
 * carries the bean, time, uid and signature but not the token.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.TechnicianDetailBean;
import cn.valsavo.app.entity.TechnicianDetail;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

@Deprecated
public class TechnicianDetailModel implements TechnicianDetailContract.Model{

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public TechnicianDetailModel(ApiService apiService,
                                 SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<TechnicianDetail> getTechnicianDetail(String id, int types) {
        TechnicianDetailBean bean = new TechnicianDetailBean();
        bean.setId(id);
        bean.setTypes(types);
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");

        ParametersWrapper<TechnicianDetailBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The parts are joined with no separator: time 1000, uid u1 and token t1 give
        // technicianview1000u1t1. The same time variable is set on the wrapper below, so the
        // signed time and the sent time agree.
        stringBuilder.append("technicianview").append(time).append(uid).append(token);

        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);

        return mApiService.getTechnicianDetail(parametersWrapper)
        .compose(RxUtils.rxSchudlers())
        .flatMap(new HttpResultFunc<TechnicianDetail>());

    }

}

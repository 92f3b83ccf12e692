/*
 * Fetches the list of technicians for a request as an Observable. It packs the id, latitude,
 * longitude, times and types into a bean and reads uid and token from shared preferences. The call
 * is signed over the action name, current time, uid and token, and the wrapper carries the bean,
 * time, uid and signature but not the token.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.TechnicianBean;
import cn.valsavo.app.entity.Technician;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class TechnicianModel implements TechnicianContract.Model{

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public TechnicianModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }
    @Override
    public Observable<List<Technician>> getTechnician(String id, String lat, String lng, String times, int types) {
        TechnicianBean bean = new TechnicianBean();
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        bean.setId(id);
        bean.setLat(lat);
        bean.setLng(lng);
        bean.setTimes(times);
        bean.setTypes(types);

        ParametersWrapper<TechnicianBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The parts are joined with no separator: time 1000, uid u1 and token t1 give
        // choosetechnician1000u1t1. The same time value is sent in the wrapper below.
        stringBuilder.append("choosetechnician").append(time).append(uid).append(token);

        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);

        return mApiService.getTechnician(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<List<Technician>>());

    }
}

/*
 * Builds the signed request for one page of point records and returns the API call as an
 * Observable. The uid and token are read from shared preferences on every call, so each request
 * uses whichever user is stored at that moment.
 */
package cn.valsavo.app.ui.mine.point;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.ListData;
import cn.valsavo.app.entity.PointDetail;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class PointDetailModel implements PointDetailContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public PointDetailModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<List<PointDetail>> pointDetails(int page) {
        ListData bean = new ListData();
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        bean.setUid(uid);
        bean.setPage(page);
        // Page size is fixed at 10, and the activity treats fewer than 10 items as the last page,
        // so the two numbers must change together.
        bean.setPagesize(10);
        ParametersWrapper<ListData> parametersWrapper = new ParametersWrapper<ListData>();
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The signature input is a fixed prefix followed by the timestamp, uid and token, joined
        // with no separator. The same time value is also set on the wrapper below, so both must
        // come from this one variable.
        stringBuilder.append("integrallogs").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);

        return mApiService.pointDetail(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc());
    }
}

/*
 * Builds signed request wrappers for the points mall and sends them through ApiService, returning
 * observables composed with RxUtils.rxSchudlers() and then flatMapped through HttpResultFunc. The
 * list request is sent with uid "0", while the redeem request uses the uid and token stored in
 * shared preferences.
 */
package cn.valsavo.app.ui.mall;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.ListData;
import cn.valsavo.app.data.model.PointBean;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.Point;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class PointMallModel implements PointMallContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public PointMallModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<List<Point>> pointList(int page) {

        ListData bean = new ListData();
        bean.setPage(page);
        // The page size is fixed at 10, the same threshold PointMallActivity uses to decide
        // whether another page exists.
        bean.setPagesize(10);

        ParametersWrapper<ListData> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The sign input is "pointslist", the timestamp, the uid "0" and a fixed suffix, passed
        // through EncryptionUtils.encrypt; the same time value is also set on the wrapper, so both
        // come from a single reading.
        stringBuilder.append("pointslist").append(time).append("0").append("VALSAVO");
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");

        return mApiService.pointList(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc());
    }

    @Override
    public Observable<Code> exchangePoint(String id) {
        PointBean bean = new PointBean();
        // uid and token are read from shared preferences on every call; the token goes only into
        // the sign, while uid goes into both the bean and the wrapper.
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        bean.setId(id);
        bean.setUid(uid);

        ParametersWrapper<PointBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The sign input is "redeem", the timestamp, the uid and the token, in that order; a
        // different order gives a different sign.
        stringBuilder.append("redeem").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);

        return mApiService.exchangePoint(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc());
    }
}

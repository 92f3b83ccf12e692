/*
 * Builds the request for one page of the user's sec-kill entries and returns it as an Observable.
 * It reads uid and token from shared preferences, wraps the page request with a signature,
 * timestamp and uid, and hands it to ApiService, composed with RxUtils.rxSchudlers() and unwrapped
 * by HttpResultFunc into a List of SecKill.
 */
package cn.valsavo.app.ui.mine.seckill;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.ListData;
import cn.valsavo.app.entity.SecKill;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MySecKillModel implements MySecKillContract.Model {


    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public MySecKillModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }


    @Override
    public Observable<List<SecKill>> getMySecKill(int page) {
        ListData bean = new ListData();
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        bean.setUid(uid);
        bean.setPage(page);
        // Fixed at 10 to match the activity, which takes fewer than 10 results to mean the last
        // page.
        bean.setPagesize(10);
        ParametersWrapper<ListData> parametersWrapper = new ParametersWrapper<>();
        // Read once so that the timestamp folded into the signature equals the one sent in the
        // wrapper.
        long time = System.currentTimeMillis();
        // Request signature built from the action name, timestamp, uid and token
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("myspike").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.getSecKill(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<List<SecKill>>());
    }
}

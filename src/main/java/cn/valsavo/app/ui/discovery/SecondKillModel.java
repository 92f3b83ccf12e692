/*
 * Builds signed request wrappers for the second-kill list and purchase calls and returns the API
 * observables. Each method reads the clock once and uses that value both in the signed string and
 * in the wrapper's time field, so the two always agree. The API observable is composed with
 * RxUtils.rxSchudlers and then flat-mapped through HttpResultFunc, which yields the payload type.
 */
package cn.valsavo.app.ui.discovery;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.ListData;
import cn.valsavo.app.data.model.SecondKillBean;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.SecondKill;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SecondKillModel implements SecondKillContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public SecondKillModel(ApiService apiService, SharePrefUtils sharePrefUtils){
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<List<SecondKill>> secondKill(int page) {
        ListData bean = new ListData();
        bean.setPage(page);
        // This page size of 10 is the same number the activity uses to decide whether more pages
        // exist.
        bean.setPagesize(10);
        ParametersWrapper<ListData> parametersWrapper = new ParametersWrapper();
        long time = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        // The list sign covers the action name, the timestamp, a uid of 0 and a fixed suffix. The
        // same 0 is sent as the uid below.
        builder.append("spike")
                .append(time)
                .append(0+"")
                .append("VALSAVO");
        parametersWrapper.setSign(EncryptionUtils.encrypt(builder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");
        return mApiService.secondKill(parametersWrapper).compose(RxUtils.<List<SecondKill>>rxSchudlers())
                .flatMap(new HttpResultFunc<List<SecondKill>>());
    }

    @Override
    public Observable<Code> secondKillBuy(String pid) {
        SecondKillBean bean = new SecondKillBean();
        // uid and token come from stored preferences. The token goes only into the sign and is not
        // set on the wrapper.
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        bean.setPid(pid);
        bean.setUid(uid);
        ParametersWrapper<SecondKillBean> parametersWrapper = new ParametersWrapper();
        long time = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        // The purchase sign joins the action name, timestamp, uid and token in that order, and
        // changing the order changes the signed string.
        builder.append("spikebuy")
                .append(time)
                .append(uid)
                .append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(builder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        // The uid sent here is the same value that was signed above.
        parametersWrapper.setUid(uid);
        return mApiService.secondKillBuy(parametersWrapper).compose(RxUtils.<Code>rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());
    }
}

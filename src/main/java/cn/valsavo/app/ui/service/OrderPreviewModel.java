/*
 * Builds signed requests for two order endpoints and returns their responses as Observables. Each
 * method copies its arguments and the stored uid into a request bean, signs a string made from an
 * endpoint word, a timestamp, the uid and the token, and wraps the bean with the sign, time and
 * uid. The request then goes through ApiService, RxUtils scheduling and HttpResultFunc. The two
 * methods differ only in the bean type, the sid field, the signed word and the ApiService call.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.GoOrder;
import cn.valsavo.app.data.model.PhysiotherapyPreOrder;
import cn.valsavo.app.entity.MySecKillSuccess;
import cn.valsavo.app.entity.OrderResult;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class OrderPreviewModel implements OrderPreviewContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public OrderPreviewModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }


    @Override
    public Observable<OrderResult> saveOrder(String pid, String did, String cid, String times,
                                             String phone, String name, String address, String remarks) {
        PhysiotherapyPreOrder bean = new PhysiotherapyPreOrder();
        // uid and token are read from the "uid" and "token" preference keys; the token only goes
        // into the signature and is never set on the wrapper.
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        bean.setUid(uid);
        bean.setPid(pid);
        bean.setDid(did);
        bean.setCid(cid);
        bean.setTimes(times);
        bean.setPhone(phone);
        bean.setName(name);
        bean.setAddress(address);
        bean.setRemarks(remarks);

        ParametersWrapper<PhysiotherapyPreOrder> parametersWrapper = new ParametersWrapper<>();
        // The same millisecond value goes into the signed string and setTime, so the two always
        // match.
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // Parts are joined with no separators; for example "saveorder", time 123, uid "u1" and
        // token "t9" give "saveorder123u1t9".
        stringBuilder.append("saveorder").append(time).append(uid).append(token);

        // The sign is whatever EncryptionUtils.encrypt returns for that joined string.
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        // rxSchudlers is applied before flatMap, and HttpResultFunc then maps each response to the
        // Observable that emits the OrderResult.
        return mApiService.saveOrder(parametersWrapper)
                .compose(RxUtils.<OrderResult>rxSchudlers())
                .flatMap(new HttpResultFunc<OrderResult>());
    }

    @Override
    public Observable<MySecKillSuccess> order(String sid, String pid, String did, String cid, String times,
                                              String phone, String name, String address, String remarks) {
        GoOrder bean = new GoOrder();
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");

        bean.setSid(sid);
        bean.setPid(pid);
        bean.setDid(did);
        bean.setCid(cid);
        bean.setTimes(times);
        bean.setPhone(phone);
        bean.setName(name);
        bean.setAddress(address);
        bean.setRemarks(remarks);
        // uid is set last here, which has no effect on the request since each setter fills its own
        // field.
        bean.setUid(uid);

        ParametersWrapper<GoOrder> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("spikeorder").append(time).append(uid).append(token);

        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.order(parametersWrapper)
                .compose(RxUtils.<MySecKillSuccess>rxSchudlers())
                .flatMap(new HttpResultFunc<MySecKillSuccess>());
    }
}

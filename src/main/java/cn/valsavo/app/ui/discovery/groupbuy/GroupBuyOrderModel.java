/*
 * Builds and sends the two group-buy requests. Each method reads uid and token from
 * SharePrefUtils, fills a request bean, and wraps it in a ParametersWrapper with the uid, the
 * current time in milliseconds and a sign from EncryptionUtils.encrypt over action name, time, uid
 * and token. The ApiService Observable then goes through RxUtils.rxSchudlers() and HttpResultFunc
 * before the presenter sees it.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.Detail;
import cn.valsavo.app.data.model.GroupBuyOrderBean;
import cn.valsavo.app.entity.GroupBuyDetail;
import cn.valsavo.app.entity.GroupBuyOrderResult;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class GroupBuyOrderModel implements GroupBuyOrderContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public GroupBuyOrderModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<GroupBuyDetail> groupBuyDetail(String id) {
        Detail bean = new Detail();
        // The token is read only to build the sign; it is never set on the bean or the wrapper
        // itself.
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        bean.setId(id);
        bean.setUid(uid);
        ParametersWrapper<Detail> parametersWrapper = new ParametersWrapper<>();
        // The same time value goes into both the sign and the wrapper; reading the clock twice
        // could make the two disagree.
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // Parts are joined with no separators: time 1000, uid "7" and token "t" give
        // "groupbuyview10007t" before encryption.
        stringBuilder.append("groupbuyview").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.groupBuyDetail(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc());
    }

    @Override
    public Observable<GroupBuyOrderResult> groupBuyOrder(String pid, String phone, String number, String name, String address, String remarks) {

        // The order bean carries the uid too, so one uid appears both in the bean and in the
        // wrapper.
        GroupBuyOrderBean bean = new GroupBuyOrderBean();
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        bean.setPid(pid);
        bean.setUid(uid);
        bean.setAddress(address);
        bean.setName(name);
        bean.setNumber(number);
        bean.setPhone(phone);
        bean.setRemarks(remarks);
        ParametersWrapper<GroupBuyOrderBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // Same signing scheme as the detail request, with "grouporder" as the leading action name.
        stringBuilder.append("grouporder").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.groupBuyOrder(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc());
    }
}

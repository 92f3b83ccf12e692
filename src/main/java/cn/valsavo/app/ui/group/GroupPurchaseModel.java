/*
 * Builds the signed request for the coupon information and returns it as an Observable. uid and
 * token are read from preferences, a signature string is formed and passed through
 * EncryptionUtils.encrypt, and the wrapper carries the signature, the same timestamp, the uid and
 * a LogoutBean body holding the uid.
 */
package cn.valsavo.app.ui.group;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.LogoutBean;
import cn.valsavo.app.entity.CompanyCoupon;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

@Deprecated
public class GroupPurchaseModel implements GroupPurchaseContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public GroupPurchaseModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<CompanyCoupon> getCouponInfo() {
        ParametersWrapper<LogoutBean> parametersWrapper = new ParametersWrapper<>();
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        LogoutBean bean = new LogoutBean();
        bean.setUid(uid);
        // One time value feeds both the signature and the wrapper, so the two always match;
        // reading the clock twice could make them differ.
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The sign input is a fixed prefix followed by time, uid and token with no separators:
        // time 1000, uid 7 and token ab give the prefix plus 10007ab.
        stringBuilder.append("corporatecustomers")
                .append(time)
                .append(uid)
                .append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setTime(time);
        parametersWrapper.setT(bean);
        parametersWrapper.setUid(uid);

        // HttpResultFunc is applied by flatMap after the scheduler transform, turning each raw
        // response into the Observable<CompanyCoupon> the contract requires.
        return mApiService.getCouponInfo(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<CompanyCoupon>());
    }
}

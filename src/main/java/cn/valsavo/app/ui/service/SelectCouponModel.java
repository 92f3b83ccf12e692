/*
 * Builds a signed request that fetches coupons for one pid and returns the result as an
 * Observable. uid and token are read from SharePrefUtils. The uid goes into both the OrderDetail
 * body and the wrapper, while the token is used only inside the signature.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.OrderDetail;
import cn.valsavo.app.entity.Coupon;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SelectCouponModel implements SelectCouponContract.Model {

    ApiService mApiService;

    SharePrefUtils mSharePrefUtils;
    @Inject
    public SelectCouponModel(ApiService apiService, SharePrefUtils prefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = prefUtils;
    }

    @Override
    public Observable<List<Coupon>> getCouponList(String pid) {
        OrderDetail bean = new OrderDetail();
        String uid=mSharePrefUtils.getString("uid");
        String token=mSharePrefUtils.getString("token");
        bean.setPid(pid);
        bean.setUid(uid);
        ParametersWrapper<OrderDetail> parametersWrapper = new ParametersWrapper<OrderDetail>();
        // One timestamp is read and used both as signature input and in setTime, so the signed
        // time and the sent time are always the same value.
        long time=System.currentTimeMillis();
        parametersWrapper.setSign(EncryptionUtils.encrypt(new StringBuilder()
                .append("getcoupon").append(time).append(uid).append(token).toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        // The response stream passes through RxUtils.rxSchudlers, and a flatMap with
        // HttpResultFunc then turns it into the coupon-list stream the presenter subscribes to.
        return mApiService.getCouponList(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<List<Coupon>>());
    }
}

/*
 * Builds a signed, paged coupon request for the stored user and returns an Observable of the
 * coupon list for the presenter to subscribe to.
 */
package cn.valsavo.app.ui.mine.coupon;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.CouponBean;
import cn.valsavo.app.entity.Coupon;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class MyCouponModel implements MyCouponContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public MyCouponModel(ApiService apiService, SharePrefUtils sharePrefUtils){
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<List<Coupon>> getCoupon(int page, int status) {
        CouponBean couponBean = new CouponBean();
        // The uid goes into both the bean and the wrapper, while the token only enters the
        // signature.
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        couponBean.setUid(uid);
        couponBean.setPage(page);
        couponBean.setStatus(status);
        // Page size is fixed at 10, the same size the fragment uses to decide whether more pages
        // exist.
        couponBean.setPagesize(10);
        ParametersWrapper<CouponBean> parametersWrapper = new ParametersWrapper<CouponBean>();
        // One timestamp serves both as signature input and as the time field, so the two match;
        // the signed string is "coupon" followed by time, uid and token.
        long time = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append("coupon").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        parametersWrapper.setT(couponBean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.getCoupon(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<List<Coupon>>());
    }
}

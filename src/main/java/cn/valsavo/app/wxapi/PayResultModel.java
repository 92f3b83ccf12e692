/*
 * Builds the payment-result request for one order number and returns it as an Observable of Code.
 * It reads the stored uid and token, and signs a string made from the action name, the current
 * time, the uid and the token. It sends the wrapped bean through ApiService and unwraps the HTTP
 * result. The presenter subscribes to the result.
 */
package cn.valsavo.app.wxapi;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.PayResult;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

/**
 * Description: 微信支付结果回调
 */

public class PayResultModel implements PayResultContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public PayResultModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<Code> getPayResult(String ordernumber) {
        // Both values come from shared preferences; the token is used only inside the signed
        // string and is not sent in the wrapper.
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        PayResult bean = new PayResult();
        bean.setOrdernumber(ordernumber);
        bean.setUid(uid);
        ParametersWrapper<PayResult> parametersWrapper = new ParametersWrapper<>();
        // The same time value goes into both the signed string and the wrapper, so each part of
        // the request refers to one instant.
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The signed input is the literal "payresult", then the millisecond time, the uid and the
        // token, joined with no separators.
        stringBuilder.append("payresult").append(time)
                .append(uid).append(token);
        String sign = EncryptionUtils.encrypt(stringBuilder.toString());
        parametersWrapper.setSign(sign);
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        // The request first gets the shared schedulers, then HttpResultFunc maps the wrapped
        // response to a Code or an error.
        return mApiService.payResult(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<>());
    }

}

/*
 * Builds the signed request for paying an order and sends it. The uid and token come from shared
 * preferences, the order number and method go into a PayType, and a ParametersWrapper carries that
 * body together with the time, uid and sign. The reply passes through the RxUtils scheduler
 * transformer and HttpResultFunc before it reaches subscribers.
 */
package cn.valsavo.app.pay;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.PayType;
import cn.valsavo.app.entity.PayTypeResult;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class PayModel implements PayContract.Model {

  ApiService mApiService;
  SharePrefUtils mSharePrefUtils;

  @Inject
  public PayModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
    mApiService = apiService;
    mSharePrefUtils = sharePrefUtils;
  }

  @Override
  public Observable<PayTypeResult> pay(String orderNumber, int type) {

    PayType payType = new PayType();
    String uid = mSharePrefUtils.getString("uid");
    String token = mSharePrefUtils.getString("token");

    payType.setUid(uid);
    payType.setOrdernumber(orderNumber);
    payType.setPaymethod(type);

    ParametersWrapper<PayType> parametersWrapper = new ParametersWrapper<>();

    /** 获取时间戳 **/
    long time = System.currentTimeMillis();
    // One timestamp value goes both into the signed string and into the wrapper's time field, so
    // the two always match.
    StringBuilder stringBuilder = new StringBuilder();

    /** sign  = encrypt('balancepay' + 'time' + 'uid' + 'token') **/
    stringBuilder.append("balancepay")
        .append(time)
        .append(uid)
        .append(token);
    // For example, a time of 1000, uid u1 and token t give the string balancepay1000u1t before
    // encryption.
    parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));

    /** 把model对象加入到参数当中 **/
    parametersWrapper.setT(payType);

    parametersWrapper.setTime(time);
    parametersWrapper.setUid(uid);

    return mApiService.pay(parametersWrapper)
        .compose(RxUtils.rxSchudlers())
        .flatMap(new HttpResultFunc<PayTypeResult>());
  }
}

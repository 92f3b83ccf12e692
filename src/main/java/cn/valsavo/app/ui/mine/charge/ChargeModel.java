/*
 * Builds the recharge request and returns its Observable. charge reads the stored uid and token
 * and puts the amount and uid into a ChargeBean. It wraps the bean in a ParametersWrapper with a
 * timestamp, the uid and a sign. The ApiService call is then composed with RxUtils.rxSchudlers()
 * and flat-mapped through HttpResultFunc into an OrderResult.
 */
package cn.valsavo.app.ui.mine.charge;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.ChargeBean;
import cn.valsavo.app.entity.OrderResult;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class ChargeModel implements ChargeContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public ChargeModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<OrderResult> charge(String money) {
        ChargeBean bean = new ChargeBean();

        final String uid = mSharePrefUtils.getString("uid");
        final String token = mSharePrefUtils.getString("token");
        bean.setMoney(money);
        bean.setUid(uid);

        final ParametersWrapper<ChargeBean> parametersWrapper = new ParametersWrapper<>();
        // This single time value goes into both the sign input and the wrapper, so they always
        // agree. For time 12345, uid u1 and token k9, the string handed to encrypt is
        // recharge12345u1k9. The token is used only inside the sign and is never set on the
        // wrapper.
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("recharge").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);

        return mApiService.charge(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<OrderResult>());
    }
}

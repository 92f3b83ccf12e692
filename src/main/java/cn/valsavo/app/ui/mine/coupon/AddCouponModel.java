/*
 * Builds and sends the add-coupon request: it reads the stored uid and token, wraps the code in a
 * parameter object signed with the current time, and returns the api call as an Observable of
 * Code.
 */
package cn.valsavo.app.ui.mine.coupon;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.AddCoupon;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class AddCouponModel implements AddCouponContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public AddCouponModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<Code> addCoupon(String code) {
        AddCoupon bean = new AddCoupon();
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        bean.setUid(uid);
        bean.setCode(code);
        ParametersWrapper<AddCoupon> parametersWrapper = new ParametersWrapper<>();
        parametersWrapper.setT(bean);
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The signing input is the literal action name followed by the millisecond time, uid and
        // token, joined with no separators; for time 1000, uid "7" and token "ab" it is
        // increasecoupon10007ab. The token appears only inside this signature, and the same time
        // value is put into the wrapper below.
        stringBuilder.append("increasecoupon").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);

        return mApiService.addCoupon(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());
    }
}

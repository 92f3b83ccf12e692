/*
 * Builds signed requests for the order detail and confirm calls. Both methods put the id and the
 * stored uid into a PointBean and wrap it in a ParametersWrapper with a timestamp, the uid and a
 * sign. The sign is EncryptionUtils.encrypt applied to the action name, timestamp, uid and token.
 * Each request goes through ApiService, and the reply passes through RxUtils.rxSchudlers and then
 * HttpResultFunc.
 */
package cn.valsavo.app.ui.mine.order;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.PointBean;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.MyOrderDetail;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class MyOrderDetailModel implements MyOrderDetailContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;
    @Inject
    public MyOrderDetailModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<MyOrderDetail> getOrderDetail(String orderNumber) {
        PointBean    pointBean =new PointBean();
        pointBean.setId(orderNumber);

        String    uid =    mSharePrefUtils.getString("uid");
        String    token =    mSharePrefUtils.getString("token");
        pointBean.setUid(uid);
        ParametersWrapper<PointBean> parametersWrapper=new   ParametersWrapper<>();
        // The same t goes into both the sign string and setTime, so the request carries exactly
        // the timestamp that was signed; reading the clock twice could give two different values.
        long    t=System.currentTimeMillis();
        StringBuilder    sb=new   StringBuilder();
        // For t 1700, uid u1 and token k the signed string is orderdetails1700u1k; the token
        // enters the request only through the sign and is never set on the wrapper.
        sb.append("orderdetails").append(t).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        parametersWrapper.setT(pointBean);
        parametersWrapper.setTime(t);
        parametersWrapper.setUid(uid);

        return mApiService.getOrderDetail(parametersWrapper)
                .compose(RxUtils.<MyOrderDetail>rxSchudlers())
                .flatMap(new HttpResultFunc<MyOrderDetail>());

    }

    @Override
    public Observable<Code> userConfirm(String id) {
        PointBean    pointBean =new PointBean();
        pointBean.setId(id);

        String    uid =    mSharePrefUtils.getString("uid");
        String    token =    mSharePrefUtils.getString("token");
        pointBean.setUid(uid);
        ParametersWrapper<PointBean> parametersWrapper=new   ParametersWrapper<>();
        long    t=System.currentTimeMillis();
        StringBuilder    sb=new   StringBuilder();
        // Built the same way as in getOrderDetail except for the prefix confirm, so the two
        // endpoints get different signs even with the same t, uid and token.
        sb.append("confirm").append(t).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        parametersWrapper.setT(pointBean);
        parametersWrapper.setTime(t);
        parametersWrapper.setUid(uid);

        return mApiService.confirm(parametersWrapper)
                .compose(RxUtils.<Code>rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());

    }
}

/*
 * Builds a signed request for one item and returns the response as an Observable<Physiotherapy>.
 * The uid and token are read from shared preferences at call time rather than when the model is
 * built.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.OrderDetail;
import cn.valsavo.app.entity.Physiotherapy;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

@Deprecated
public class PhysiotherapyDetailModel implements PhysiotherapyDetailContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public PhysiotherapyDetailModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<Physiotherapy> treatmentView(String pid) {
        OrderDetail bean = new OrderDetail();
        bean.setPid(pid);

        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");

        bean.setUid(uid);
        ParametersWrapper<OrderDetail> parametersWrapper = new ParametersWrapper<>();
        // One timestamp feeds both the signature and the wrapper's time field. For example, time
        // 1000, uid u and token k give the signed text treatmentview1000uk. The token goes only
        // into the signature and is never set on the wrapper.
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("treatmentview").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);

        // The raw response is composed with RxUtils.rxSchudlers, then flatMapped through
        // HttpResultFunc, which yields the Physiotherapy stream the presenter subscribes to.
        return mApiService.treatmentView(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<Physiotherapy>());
    }
}

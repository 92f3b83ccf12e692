/*
 * Fetches one group-buy detail. It wraps the id in a ParametersWrapper stamped with the current
 * time, a fixed uid and a signature, then calls the API service. The result passes through
 * RxUtils' scheduler transformer and is unwrapped by HttpResultFunc.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.Detail;
import cn.valsavo.app.entity.GroupBuyDetail;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

import rx.Observable;

@Deprecated
public class GroupDetailModel implements GroupDetailContract.Model {

    ApiService mApiService;

    @Inject
    public GroupDetailModel(ApiService apiService){
        mApiService=apiService;
    }

    @Override
    public Observable<GroupBuyDetail> groupBuyDetail(String id) {
        Detail bean=new Detail();
        bean.setId(id);
        ParametersWrapper<Detail> parametersWrapper=new ParametersWrapper<>();
        // This one timestamp feeds both the signature and setTime, so the two values always match.
        long time=System.currentTimeMillis();
        // sign = encrypt(action + time + uid + app key)
        StringBuilder sb=new StringBuilder();
        // The uid appended here must stay equal to the value passed to setUid below; changing one
        // without the other makes the signature cover a different uid.
        sb.append("groupbuyview").append(time).append("0").append("VALSAVO");
        parametersWrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");
        // Schedulers are applied before flatMap, so the unwrapping step runs on the schedulers
        // that transformer chooses.
        return mApiService.groupBuyDetail(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<GroupBuyDetail>());
    }
}

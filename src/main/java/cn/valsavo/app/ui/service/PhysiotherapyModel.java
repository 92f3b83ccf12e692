/*
 * Model that builds a signed request for one page of physiotherapy items and returns the API call
 * as an Observable. It fills the request body, computes a signature from a fixed prefix, the
 * current time and the user id, and passes the call through RxUtils.rxSchudlers and
 * HttpResultFunc.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.AnswerBean;
import cn.valsavo.app.entity.Physiotherapy;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class PhysiotherapyModel implements PhysiotherapyContract.Model {

    ApiService mApiService;

    @Inject
    public PhysiotherapyModel(ApiService apiService){
        mApiService = apiService;
    }

    @Override
    public Observable<List<Physiotherapy>> getPhysiotherapy(int types, int page) {
        AnswerBean auth = new AnswerBean();
        auth.setTypes(types);
        auth.setPage(page);
        // The activity uses page size 10 as its threshold: a response with fewer items is treated
        // as the last page.
        auth.setPagesize(10);
        ParametersWrapper<AnswerBean> parametersWrapper = new ParametersWrapper<>();
        // One timestamp feeds both the signature and setTime, and the "0" appended to the
        // signature is the same value later set as uid, so each signed field matches what is sent.
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("physiotherapy").append(time).append("0").append("SIGN_SALT_PLACEHOLDER");
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(auth);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");
        return mApiService.getPhysiotherapy(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<List<Physiotherapy>>());
    }
}

/*
 * Builds the signed request for one page of a question's answers and returns the API call as an
 * Observable. The question id, page number and a page size of 10 go into a ParametersWrapper. The
 * wrapper also holds a timestamp, a user id and a signature built from them.
 */
package cn.valsavo.app.ui.mine.answer;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.AnswerDetailBean;
import cn.valsavo.app.entity.OnlineAnswerList;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

import rx.Observable;

public class AnswerDetailModel implements AnswerDetailContract.Model {
    ApiService mApiService;

    @Inject
    public AnswerDetailModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<OnlineAnswerList> getAnswerDetail(int page, String questionId) {
        AnswerDetailBean bean = new AnswerDetailBean();
        bean.setId(questionId);
        bean.setPage(page);
        // A page size of 10 is the threshold the activity uses to tell a last page from a full
        // one.
        bean.setPagesize(10);
        ParametersWrapper<AnswerDetailBean> parametersWrapper = new ParametersWrapper<AnswerDetailBean>();
        // The timestamp is read once, so the value inside the signature matches the one sent in
        // the wrapper.
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The signed text joins a fixed action name, the timestamp, the user id and the signing
        // key, in that order. The user id here must stay equal to the one set on the wrapper.
        stringBuilder.append("askview")
                .append(time)
                .append("0")
                .append("YOUR_SIGN_SECRET");
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");
        // The raw API Observable is composed with RxUtils.rxSchudlers and then flat-mapped through
        // HttpResultFunc into the OnlineAnswerList stream that the presenter subscribes to.
        return mApiService.getAnswerDetail(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<OnlineAnswerList>());
    }
}

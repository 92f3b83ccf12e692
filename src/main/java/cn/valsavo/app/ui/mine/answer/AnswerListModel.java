/*
 * Builds a signed request for one page of answers and returns the network call as an Observable of
 * the answer list. The uid and token come from shared preferences on every call, and the page size
 * is fixed at 10, which the activity's short-page checks rely on.
 */
package cn.valsavo.app.ui.mine.answer;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.AnswerBean;
import cn.valsavo.app.entity.Answer;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AnswerListModel implements AnswerListContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public AnswerListModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<List<Answer>> getMyAnswer(int page, int types) {
        AnswerBean bean = new AnswerBean();
        // Both values are read fresh on each request, so a changed stored uid or token applies
        // from the next call.
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        bean.setUid(uid);
        bean.setPage(page);
        bean.setPagesize(10);
        bean.setTypes(types);
        ParametersWrapper<AnswerBean> parametersWrapper = new ParametersWrapper<>();
        long time =  System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The sign input is the fixed prefix, then the timestamp, the uid and the token, in that
        // order. The same time and uid are sent alongside the sign, while the token appears only
        // inside it.
        stringBuilder.append("myproblem").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        // The scheduler transformer from RxUtils is applied first, then HttpResultFunc turns each
        // response into an Observable of the answer list.
        return mApiService.getMyAnswer(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<List<Answer>>());
    }
}

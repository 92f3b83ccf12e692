/*
 * Sends a new question to the server. askQuestion reads the stored uid and token and puts the
 * title, content and uid into an AskQuestion body. It wraps that body with a timestamp and a sign.
 * The ApiService call is composed with the app's scheduler transformer, then flat-mapped through
 * HttpResultFunc to a Code.
 */
package cn.valsavo.app.ui.question;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.AskQuestion;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class AskQuestionModel implements AskQuestionContract.Model {

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public AskQuestionModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<Code> askQuestion(String title, String content) {
        AskQuestion bean = new AskQuestion();
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        bean.setTitle(title);
        bean.setContent(content);
        bean.setUid(uid);
        ParametersWrapper<AskQuestion> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();

        StringBuilder stringBuilder = new StringBuilder();
        // The signed text is the literal "question", then the millisecond time, the uid and the
        // token, in that order. The wrapper carries the same single time reading. The token goes
        // into the sign only and is never placed in the wrapper itself.
        stringBuilder.append("question").append(time).append(uid).append(token);

        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);

        return mApiService.askQuestion(parametersWrapper).compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc());
    }
}

/*
 * Builds the request for one page of the user's comments. getComment puts the stored uid, the
 * page, the types value and a fixed page size of 10 into an AnswerBean. It wraps the bean with a
 * timestamp, the uid and a sign. It returns the ApiService Observable composed with
 * RxUtils.rxSchudlers() and flat-mapped through HttpResultFunc into a comment list.
 */
package cn.valsavo.app.ui.mine.comment;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.AnswerBean;
import cn.valsavo.app.entity.Comment;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CommentModel implements CommentContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public CommentModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<List<Comment>> getComment(int page, int types) {
        AnswerBean bean = new AnswerBean();

        final String uid = mSharePrefUtils.getString("uid");
        final String token = mSharePrefUtils.getString("token");
        bean.setUid(uid);
        bean.setPage(page);
        bean.setTypes(types);
        // This size of 10 is also the threshold CommentActivity uses to decide whether another
        // page may exist, so the two values have to change together.
        bean.setPagesize(10);


        final ParametersWrapper<AnswerBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // For time 12345, uid u1 and token k9, the string handed to encrypt is mycomment12345u1k9.
        // The token appears only inside this sign, and the one time value is used for both the
        // sign and the wrapper.
        stringBuilder.append("mycomment").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);

        return mApiService.getComment(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<List<Comment>>());
    }
}

/*
 * Builds and sends the review request. userComment copies its arguments into a UserComment and
 * adds the stored uid. It signs the call by passing "usercomment", the current time, the uid and
 * the stored token through EncryptionUtils.encrypt. It then wraps the body, signature, time and
 * uid in a ParametersWrapper for ApiService.
 */
package cn.valsavo.app.ui.mine.order;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.UserComment;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class UserCommentModel implements UserCommentContract.Model{

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public UserCommentModel(ApiService service, SharePrefUtils sharePrefUtils) {
        this.mApiService = service;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<Code> userComment(String did, int score, String orderid, String content, int type) {
        UserComment comment = new UserComment();
        comment.setContent(content);
        comment.setDid(did);
        comment.setOrderid(orderid);
        comment.setScore(score);
        comment.setTypes(type);
        String uid = mSharePrefUtils.getString("uid");
        // The token is used only inside the signed string and is never put into the wrapper. If
        // uid or token is null, StringBuilder appends the text "null" in its place.
        String token = mSharePrefUtils.getString("token");
        comment.setUid(uid);
        ParametersWrapper<UserComment> parametersWrapper = new ParametersWrapper<>();
        // One clock reading is used for both the signed string and the wrapper's time, so the two
        // always match. For example, time 1000, uid "7" and token "t" give the string
        // "usercomment10007t".
        long time = System.currentTimeMillis();
        // request signature: method name + timestamp + uid + token
        StringBuilder sb = new StringBuilder();
        sb.append("usercomment").append(time).append(uid).append(token);
        String sign = EncryptionUtils.encrypt(sb.toString());
        parametersWrapper.setSign(sign);
        parametersWrapper.setT(comment);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        // The response goes through RxUtils.rxSchudlers and is then flat-mapped by HttpResultFunc
        // into the Observable of Code that the presenter subscribes to.
        return mApiService.userComment(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());
    }
}

/*
 * Builds a signed, paged request for account detail entries and returns the API observable. Each
 * call reads uid and token from shared preferences and puts uid, page and a page size of 10 into a
 * ListData body. It then wraps the body with a timestamp, the uid and a signature before handing
 * it to ApiService.
 */
package cn.valsavo.app.ui.mine.account;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.ListData;
import cn.valsavo.app.entity.AccountDetail;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class AccountDetailModel implements AccountDetailContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public AccountDetailModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<List<AccountDetail>> accountDetails(int page) {
        ListData bean = new ListData();
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        bean.setUid(uid);
        bean.setPage(page);
        bean.setPagesize(10);
        ParametersWrapper<ListData> parametersWrapper = new ParametersWrapper<>();
        // The same timestamp goes into both the signature and the wrapper, so the two always agree
        // within one request.
        long time = System.currentTimeMillis();
        // request signature: action name + timestamp + uid + token
        StringBuilder sign = new StringBuilder();
        sign.append("balancelogs").append(time).append(uid).append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(sign.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        // HttpResultFunc's flatMap turns each response into the Observable<List<AccountDetail>>
        // that this method returns.
        return mApiService.accountDetail(parametersWrapper).compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc());
    }
}

/*
 * Builds the signed request for one page of a technician's comments and returns the API call as an
 * Observable of comment lists.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.ListData;
import cn.valsavo.app.entity.TechnicianComment;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class TechnicianCommentModel implements TechnicianCommentContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;

    @Inject
    public TechnicianCommentModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<List<TechnicianComment>> getTechnicianComment(String id, int page) {
        // The page size is fixed at 10, matching the threshold the comment screen uses to decide
        // whether another page exists.
        ListData bean = new ListData();
        bean.setPage(page);
        bean.setPagesize(10);
        bean.setDid(id);
        ParametersWrapper<ListData> parametersWrapper = new ParametersWrapper<>();
        // The same millisecond timestamp goes into both the signed string and the wrapper's time
        // field, so both must come from this single read.
        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The signature input is a fixed prefix, the timestamp, the user id "0" and a fixed
        // suffix, in that order. It is passed to EncryptionUtils.encrypt and stored as the sign,
        // and the uid is set to the same "0".
        stringBuilder.append("doctorcomment").append(time).append("0").append("VALSAVO");
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");
        // The API call is composed with RxUtils.rxSchudlers and then flat-mapped through
        // HttpResultFunc, which yields the List of TechnicianComment that the contract returns.
        return mApiService.getTechnicianComment(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<List<TechnicianComment>>());
    }
}

/*
 * Builds the signed request for one page of questions and returns the reply as an observable list.
 * The page and a fixed page size of 10 go in the body. The wrapper carries the time, the uid and a
 * signature computed over a string that uses that same time and uid.
 */
package cn.valsavo.app.ui.question;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.ListData;
import cn.valsavo.app.entity.OnlineQuestion;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * 在线问答Model
 */
public class OnlineQuestionModel implements OnlineQuestionContract.Model {

    ApiService mApiService;

    @Inject
    public OnlineQuestionModel(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public Observable<List<OnlineQuestion>> getQuestions(int page) {
        ListData bean = new ListData();
        bean.setPage(page);
        bean.setPagesize(10);
        ParametersWrapper<ListData> parametersWrapper = new ParametersWrapper<>();

        long time = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();
        // The time and "0" in this string must match setTime and setUid below, so change them
        // together.
        stringBuilder.append("asklist").append(time).append("0").append("VALSAVO");
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");
        // The response goes through the RxUtils scheduler transformer and is then flatMapped by
        // HttpResultFunc into the question list.
        return mApiService.getOnlineQuestion(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<List<OnlineQuestion>>());
    }
}

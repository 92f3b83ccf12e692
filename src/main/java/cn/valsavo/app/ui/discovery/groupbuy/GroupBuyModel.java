/*
 * Builds the signed request for one page of group-buy entries and returns the API call as an
 * Observable. The page and a fixed page size of 10 go into a ListData wrapped by
 * ParametersWrapper, together with a timestamp, a uid of "0" and a signature. The call is then
 * passed through RxUtils' scheduler transform and flat-mapped through HttpResultFunc into the list
 * type the contract declares.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.ListData;
import cn.valsavo.app.entity.GroupBuy;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GroupBuyModel implements GroupBuyContract.Model {

    ApiService mApiService;

    @Inject
    public GroupBuyModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<List<GroupBuy>> groupBuy(int page) {
        ListData bean = new ListData();
        bean.setPage(page);
        // The activity treats fewer than 10 entries as the last page, so this size and that
        // threshold must change together.
        bean.setPagesize(10);

        ParametersWrapper<ListData> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        // The signed text joins the action name, the timestamp, the uid and a salt. The same time
        // and uid are also set on the wrapper, so the signed and sent values must stay in step.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("groupbuy").append(time).append("0").append("YOUR_SIGN_SALT");
        parametersWrapper.setSign(EncryptionUtils.encrypt(stringBuilder.toString()));
        parametersWrapper.setT(bean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid("0");

        return mApiService.groupBuy(parametersWrapper)
                .compose(RxUtils.rxSchudlers())
                .flatMap(new HttpResultFunc<List<GroupBuy>>());
    }
}

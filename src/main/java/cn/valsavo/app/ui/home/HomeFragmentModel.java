/*
 * Builds the signed request for the home banner and returns the response as an Observable of the
 * banner.
 */
package cn.valsavo.app.ui.home;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.entity.HomeBanner;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

import rx.Observable;

public class HomeFragmentModel implements HomeFragmentContract.Model {
    ApiService mApiService;

    @Inject
    public HomeFragmentModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<HomeBanner> getBanner() {
        // The sign covers the action name, the current time in milliseconds, the uid 0 and a fixed
        // suffix, and the same time and uid are sent beside it, so they must stay in step; for a
        // time of 1000 the signed text is getindex, then 1000, then 0, then the suffix.
        ParametersWrapper<String> wrapper = new ParametersWrapper<String>();
        long time = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append("getindex");
        builder.append(time);
        builder.append("0");
        builder.append("VALSAVO");
        wrapper.setSign(EncryptionUtils.encrypt(builder.toString()));
        wrapper.setTime(time);
        wrapper.setUid("0");

        // The call runs through the RxUtils scheduler transformer and is then flatMapped by
        // HttpResultFunc into an Observable of the banner.
        return mApiService.getBanner(wrapper).compose(RxUtils.<HomeBanner>rxSchudlers()).flatMap(new HttpResultFunc<HomeBanner>());
    }
}

/*
 * Fetches one page of folk-prescription news for a category. getNews packs the category id, the
 * page and a fixed page size of 10 into a request body, then wraps it with a timestamp, a user id
 * and a signature. It calls the API service and returns the result as an Observable of
 * FolkPrescription.
 */
package cn.valsavo.app.ui.prescription;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.CategoryBean;
import cn.valsavo.app.entity.FolkPrescription;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

import rx.Observable;

public class FolkPrescriptionModel implements FolkPrescriptionContract.Model {
  ApiService mApiService;

  @Inject
  public FolkPrescriptionModel(ApiService apiService) {
    mApiService = apiService;
  }

  @Override
  public Observable<FolkPrescription> getNews(String cid, int page) {
    CategoryBean categoryBean = new CategoryBean();
    categoryBean.setCid(cid);
    categoryBean.setPage(page);
    categoryBean.setPagesize(10);

    ParametersWrapper<CategoryBean> categoryBeanParametersWrapper = new ParametersWrapper<>();

    // One timestamp feeds both the signature and the time field, so the two always agree. The
    // parts are joined without separators, so time 1000 gives "news10000" followed by the fixed
    // key, and the "0" in it matches the uid set below.
    long time = System.currentTimeMillis();
    StringBuilder sb = new StringBuilder();
    sb.append("news").append(time).append("0").append("API_KEY_PLACEHOLDER");
    categoryBeanParametersWrapper.setSign(EncryptionUtils.encrypt(sb.toString()));
    categoryBeanParametersWrapper.setT(categoryBean);
    categoryBeanParametersWrapper.setTime(time);
    categoryBeanParametersWrapper.setUid("0");

    return mApiService
        .getNews(categoryBeanParametersWrapper)
        .compose(RxUtils.rxSchudlers())
        .flatMap(new HttpResultFunc<FolkPrescription>());
  }
}

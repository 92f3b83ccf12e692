/*
 * Supplies MyOrderDetailModel instances for Dagger. get() pulls an ApiService and a SharePrefUtils
 * from the stored providers and passes them to the model's constructor, building a new model on
 * every call. create() is the static way a component obtains this factory.
 */
package cn.valsavo.app.ui.mine.order;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderDetailModel_Factory implements Factory<MyOrderDetailModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public MyOrderDetailModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public MyOrderDetailModel get() {
    return new MyOrderDetailModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<MyOrderDetailModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new MyOrderDetailModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

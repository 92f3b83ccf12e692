/*
 * Creates SelectCouponModel instances for Dagger. Each get() builds a new model from whatever
 * ApiService and SharePrefUtils the stored providers return at that moment. Whether those
 * dependencies are shared between models depends on the providers' scopes. create is a static
 * wrapper around the constructor.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCouponModel_Factory implements Factory<SelectCouponModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public SelectCouponModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // These null checks only run when Java assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public SelectCouponModel get() {
    return new SelectCouponModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<SelectCouponModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new SelectCouponModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

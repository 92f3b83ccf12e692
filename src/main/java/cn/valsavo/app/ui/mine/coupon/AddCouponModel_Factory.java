/*
 * Creates AddCouponModel objects for injection: get() asks each provider for its current
 * ApiService and SharePrefUtils and passes them straight to the model's constructor.
 */
package cn.valsavo.app.ui.mine.coupon;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCouponModel_Factory implements Factory<AddCouponModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public AddCouponModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public AddCouponModel get() {
    // Nothing is cached here, so each call returns a distinct model, and any sharing comes from
    // the providers' own scoping.
    return new AddCouponModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<AddCouponModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new AddCouponModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

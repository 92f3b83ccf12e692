/*
 * Creates a MyCouponModel on each get() call, taking the API service and the preference helper
 * from their providers.
 */
package cn.valsavo.app.ui.mine.coupon;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponModel_Factory implements Factory<MyCouponModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public MyCouponModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider surfaces later,
    // in get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public MyCouponModel get() {
    return new MyCouponModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<MyCouponModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new MyCouponModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

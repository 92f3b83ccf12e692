/*
 * Creates PointMallModel for Dagger: each get call builds a new model from the current ApiService
 * and SharePrefUtils providers. The static create method wraps the constructor, and the asserts
 * check the providers only when assertions are enabled.
 */
package cn.valsavo.app.ui.mall;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointMallModel_Factory implements Factory<PointMallModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public PointMallModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public PointMallModel get() {
    // No instance is cached here; every call constructs a new one.
    return new PointMallModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<PointMallModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new PointMallModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

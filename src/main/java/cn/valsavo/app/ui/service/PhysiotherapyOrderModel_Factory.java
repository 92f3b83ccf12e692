/*
 * Dagger factory for PhysiotherapyOrderModel. It keeps providers for ApiService and
 * SharePrefUtils, and on each get it pulls one of each and calls the model's @Inject constructor.
 * create is the static entry point; the asserts reject null providers only when assertions are on.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysiotherapyOrderModel_Factory implements Factory<PhysiotherapyOrderModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public PhysiotherapyOrderModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new model from whatever the two providers
   * return.
   */
  @Override
  public PhysiotherapyOrderModel get() {
    return new PhysiotherapyOrderModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<PhysiotherapyOrderModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new PhysiotherapyOrderModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

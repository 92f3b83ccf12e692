/*
 * Creates a SecondKillModel on each get, pulling ApiService and SharePrefUtils from their
 * providers at that moment. create is the static way to build the factory. The asserts reject null
 * providers only when assertions are enabled.
 */
package cn.valsavo.app.ui.discovery;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondKillModel_Factory implements Factory<SecondKillModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public SecondKillModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public SecondKillModel get() {  
    // No instance is cached here, so every call builds a new model.
    return new SecondKillModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<SecondKillModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {  
      return new SecondKillModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

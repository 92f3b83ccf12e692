/*
 * Creates a new PayModel on each get call, pulling an ApiService and a SharePrefUtils from the
 * providers given at construction; create is a static shorthand for the constructor.
 */
package cn.valsavo.app.pay;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayModel_Factory implements Factory<PayModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public PayModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public PayModel get() {  
    // No instance is cached here, so any sharing of PayModel has to come from the scope of
    // whatever wraps this factory.
    return new PayModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<PayModel> create(Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    return new PayModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

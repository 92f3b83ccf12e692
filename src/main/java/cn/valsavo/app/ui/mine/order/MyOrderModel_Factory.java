/*
 * Creates a new MyOrderModel on each get() from the ApiService and SharePrefUtils providers. It
 * needs no members injector because the model only takes constructor arguments.
 */
package cn.valsavo.app.ui.mine.order;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderModel_Factory implements Factory<MyOrderModel> {
  private final Provider<ApiService> apiServiceProvider; 
  private final Provider<SharePrefUtils> sharePrefUtilsProvider; 

  public MyOrderModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    // Null checks run only when assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public MyOrderModel get() {  
    // Both providers are read on every call, so each model gets whatever instances they return at
    // that moment.
    return new MyOrderModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<MyOrderModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    return new MyOrderModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

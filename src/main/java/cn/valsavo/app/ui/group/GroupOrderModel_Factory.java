/*
 * Supplies GroupOrderModel instances: get builds a new model on every call from the current values
 * of the ApiService and SharePrefUtils providers, and create is a static shorthand for the
 * constructor. When assertions are enabled, the asserts reject null providers.
 */
package cn.valsavo.app.ui.group;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupOrderModel_Factory implements Factory<GroupOrderModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public GroupOrderModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public GroupOrderModel get() {  
    // The providers are read each time get runs, not when the factory is built.
    return new GroupOrderModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<GroupOrderModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    return new GroupOrderModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

/*
 * Creates GroupBuyOrderModel instances for Dagger. Each get() asks both providers for their
 * current values and builds a new model, so whether ApiService and SharePrefUtils are shared
 * depends on those providers. create is a static shorthand for the constructor.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupBuyOrderModel_Factory implements Factory<GroupBuyOrderModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public GroupBuyOrderModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // These asserts catch null providers only when assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public GroupBuyOrderModel get() {
    // A new model is built on every call; this factory holds no cached instance.
    return new GroupBuyOrderModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<GroupBuyOrderModel> create(
	  Provider<ApiService> apiServiceProvider,
	  Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new GroupBuyOrderModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

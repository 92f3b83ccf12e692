/*
 * Creates GroupDetailModel for Dagger. Each get() builds a new model around whatever ApiService
 * the provider returns. The model has no injected fields, so no members injector is involved.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import cn.valsavo.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailModel_Factory implements Factory<GroupDetailModel> {
  private final Provider<ApiService> apiServiceProvider;

  public GroupDetailModel_Factory(Provider<ApiService> apiServiceProvider) {  
    // This check is an assert, so it is skipped unless assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GroupDetailModel get() {  
    return new GroupDetailModel(apiServiceProvider.get());
  }

  public static Factory<GroupDetailModel> create(Provider<ApiService> apiServiceProvider) {  
    return new GroupDetailModel_Factory(apiServiceProvider);
  }
}

package cn.valsavo.app.ui.discovery.groupbuy;

import cn.valsavo.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Hands out GroupBuyModel instances. Every get builds a new model, taking the ApiService from the
 * provider at that moment, and create wraps the constructor.
 */
public final class GroupBuyModel_Factory implements Factory<GroupBuyModel> {
  private final Provider<ApiService> apiServiceProvider;

  public GroupBuyModel_Factory(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GroupBuyModel get() {
    // Nothing is cached here, so two calls give two separate models.
    return new GroupBuyModel(apiServiceProvider.get());
  }

  public static Factory<GroupBuyModel> create(Provider<ApiService> apiServiceProvider) {
    return new GroupBuyModel_Factory(apiServiceProvider);
  }
}

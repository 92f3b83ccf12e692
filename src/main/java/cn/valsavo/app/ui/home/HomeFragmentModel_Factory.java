/*
 * Supplies HomeFragmentModel instances, building a new model from the provider's current
 * ApiService on each get call; create is the static entry point that wraps a given provider.
 */
package cn.valsavo.app.ui.home;

import cn.valsavo.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentModel_Factory implements Factory<HomeFragmentModel> {
  private final Provider<ApiService> apiServiceProvider;

  public HomeFragmentModel_Factory(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeFragmentModel get() {  
    return new HomeFragmentModel(apiServiceProvider.get());
  }

  public static Factory<HomeFragmentModel> create(Provider<ApiService> apiServiceProvider) {  
    return new HomeFragmentModel_Factory(apiServiceProvider);
  }
}

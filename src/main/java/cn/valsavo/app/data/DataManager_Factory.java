/*
 * A Dagger factory that builds a new DataManager on each get() call, taking the ApiService from
 * the stored provider at that moment; create() is a static shorthand for the constructor, which
 * rejects a null provider only when assertions are enabled.
 */
package cn.valsavo.app.data;

import cn.valsavo.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataManager_Factory implements Factory<DataManager> {
  private final Provider<ApiService> apiServiceProvider;

  public DataManager_Factory(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DataManager get() {
    return new DataManager(apiServiceProvider.get());
  }

  public static Factory<DataManager> create(Provider<ApiService> apiServiceProvider) {
    return new DataManager_Factory(apiServiceProvider);
  }
}

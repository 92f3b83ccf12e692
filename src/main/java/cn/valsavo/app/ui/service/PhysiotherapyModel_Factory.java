/*
 * Dagger factory that builds a new PhysiotherapyModel on each get() call with the ApiService from
 * its provider; create() is the static entry point that wraps that provider.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysiotherapyModel_Factory implements Factory<PhysiotherapyModel> {
  private final Provider<ApiService> apiServiceProvider;

  public PhysiotherapyModel_Factory(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PhysiotherapyModel get() {
    return new PhysiotherapyModel(apiServiceProvider.get());
  }

  public static Factory<PhysiotherapyModel> create(Provider<ApiService> apiServiceProvider) {
    return new PhysiotherapyModel_Factory(apiServiceProvider);
  }
}

/*
 * Creates a new FolkPrescriptionModel on each get() call, passing it the ApiService taken from the
 * provider; create wraps a provider in this factory.
 */
package cn.valsavo.app.ui.prescription;

import cn.valsavo.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolkPrescriptionModel_Factory implements Factory<FolkPrescriptionModel> {
  private final Provider<ApiService> apiServiceProvider;

  public FolkPrescriptionModel_Factory(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FolkPrescriptionModel get() {
    return new FolkPrescriptionModel(apiServiceProvider.get());
  }

  public static Factory<FolkPrescriptionModel> create(Provider<ApiService> apiServiceProvider) {
    return new FolkPrescriptionModel_Factory(apiServiceProvider);
  }
}

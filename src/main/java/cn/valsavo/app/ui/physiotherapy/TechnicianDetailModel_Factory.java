/*
 * Creates a new TechnicianDetailModel on every get(), taking the ApiService and SharePrefUtils
 * from their providers at that moment.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnicianDetailModel_Factory implements Factory<TechnicianDetailModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public TechnicianDetailModel_Factory(
      Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // Nulls are checked only with assertions enabled; otherwise a null provider fails with a
    // NullPointerException on the first get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public TechnicianDetailModel get() {
    return new TechnicianDetailModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  /**
   * Same as the constructor, returned through the Factory interface.
   */
  public static Factory<TechnicianDetailModel> create(
      Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new TechnicianDetailModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

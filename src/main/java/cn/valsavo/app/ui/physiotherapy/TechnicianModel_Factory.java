/*
 * Creates a new TechnicianModel on each get() from whatever ApiService and SharePrefUtils the
 * providers return at that moment.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnicianModel_Factory implements Factory<TechnicianModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public TechnicianModel_Factory(
      Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // Checked only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException on get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public TechnicianModel get() {
    return new TechnicianModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  /**
   * Equivalent to the constructor, exposed through the Factory type.
   */
  public static Factory<TechnicianModel> create(
      Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new TechnicianModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

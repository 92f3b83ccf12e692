/*
 * Creates a TechnicianCommentModel for Dagger, taking the ApiService and SharePrefUtils from their
 * providers. Each get call builds a new model object.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnicianCommentModel_Factory implements Factory<TechnicianCommentModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public TechnicianCommentModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // These null checks run only when assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public TechnicianCommentModel get() {
    return new TechnicianCommentModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<TechnicianCommentModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new TechnicianCommentModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

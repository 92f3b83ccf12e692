/*
 * Builds CommentModel instances for injection: each get() takes the current ApiService and
 * SharePrefUtils from their providers and passes them to the CommentModel constructor.
 */
package cn.valsavo.app.ui.mine.comment;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentModel_Factory implements Factory<CommentModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public CommentModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public CommentModel get() {
    // A new CommentModel is built on every call and nothing is cached here, so any sharing of the
    // api service or preferences comes from how the providers are scoped.
    return new CommentModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<CommentModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new CommentModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

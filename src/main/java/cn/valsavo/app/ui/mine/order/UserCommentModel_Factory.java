/*
 * Supplies UserCommentModel instances to the dependency graph. Each get builds a new model from
 * whatever the ApiService and SharePrefUtils providers return at that moment. Any sharing of those
 * two objects comes from the providers, not from this factory.
 */
package cn.valsavo.app.ui.mine.order;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCommentModel_Factory implements Factory<UserCommentModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public UserCommentModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    // These null checks apply only when JVM assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public UserCommentModel get() {
    // The providers are asked on every call rather than once at construction.
    return new UserCommentModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<UserCommentModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
      return new UserCommentModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

/*
 * Creates a new AskQuestionModel on every get by pulling an ApiService and a SharePrefUtils from
 * its providers. It has no members injector because the model takes all its dependencies through
 * its constructor.
 */
package cn.valsavo.app.ui.question;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskQuestionModel_Factory implements Factory<AskQuestionModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public AskQuestionModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    // A null provider is caught here only when assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;  
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;  
  }

  @Override
  public AskQuestionModel get() {  
    return new AskQuestionModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());  
  }

  public static Factory<AskQuestionModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new AskQuestionModel_Factory(apiServiceProvider, sharePrefUtilsProvider);  
  }
}

/*
 * Supplies OnlineQuestionModel instances for injection, building each one from the ApiService its
 * provider returns.
 */
package cn.valsavo.app.ui.question;

import cn.valsavo.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineQuestionModel_Factory implements Factory<OnlineQuestionModel> {
  private final Provider<ApiService> apiServiceProvider;

  public OnlineQuestionModel_Factory(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OnlineQuestionModel get() {  
    // Every call builds a new model; the factory itself keeps none.
    return new OnlineQuestionModel(apiServiceProvider.get());
  }

  public static Factory<OnlineQuestionModel> create(Provider<ApiService> apiServiceProvider) {  
    return new OnlineQuestionModel_Factory(apiServiceProvider);
  }
}

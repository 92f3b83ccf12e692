/*
 * Dagger factory that builds a new AnswerDetailModel on each get call, taking the ApiService from
 * its provider at that moment. create is a static shortcut to the constructor.
 */
package cn.valsavo.app.ui.mine.answer;

import cn.valsavo.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerDetailModel_Factory implements Factory<AnswerDetailModel> {
  private final Provider<ApiService> apiServiceProvider;

  public AnswerDetailModel_Factory(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AnswerDetailModel get() {
    return new AnswerDetailModel(apiServiceProvider.get());
  }

  public static Factory<AnswerDetailModel> create(Provider<ApiService> apiServiceProvider) {
    return new AnswerDetailModel_Factory(apiServiceProvider);
  }
}

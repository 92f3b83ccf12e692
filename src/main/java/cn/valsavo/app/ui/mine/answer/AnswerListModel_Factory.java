/*
 * Dagger factory that makes a new AnswerListModel on every get, pulling ApiService and
 * SharePrefUtils from their providers at that moment; create only wraps the constructor.
 */
package cn.valsavo.app.ui.mine.answer;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerListModel_Factory implements Factory<AnswerListModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public AnswerListModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // These are checked only with assertions enabled; otherwise a null provider fails later,
    // inside get.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public AnswerListModel get() {
    // Nothing is cached here, so each call returns a separate model built from whatever the
    // providers give then.
    return new AnswerListModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<AnswerListModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new AnswerListModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

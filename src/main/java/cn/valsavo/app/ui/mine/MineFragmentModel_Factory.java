/*
 * Supplies MineFragmentModel instances to the dependency graph. Each get() pulls an ApiService and
 * a SharePrefUtils from its providers and constructs a new model, so nothing is cached here.
 */
package cn.valsavo.app.ui.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineFragmentModel_Factory implements Factory<MineFragmentModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public MineFragmentModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider surfaces
    // at the first get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public MineFragmentModel get() {
    return new MineFragmentModel(
        apiServiceProvider.get(),
        sharePrefUtilsProvider.get());
  }

  public static Factory<MineFragmentModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new MineFragmentModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

/*
 * Makes a new ChargeModel on every get, taking an ApiService and a SharePrefUtils from their
 * providers each time; create is the static constructor used when wiring the graph. The non-null
 * asserts only check anything when Java assertions are enabled.
 */
package cn.valsavo.app.ui.mine.charge;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeModel_Factory implements Factory<ChargeModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public ChargeModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public ChargeModel get() {
    return new ChargeModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<ChargeModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new ChargeModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

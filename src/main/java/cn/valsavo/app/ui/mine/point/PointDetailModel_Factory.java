/*
 * Supplies a PointDetailModel on each get by taking an ApiService and a SharePrefUtils from their
 * providers and passing them to the model's constructor. It keeps no instance, so every get builds
 * a new model. create is a static shortcut for the constructor.
 */
package cn.valsavo.app.ui.mine.point;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointDetailModel_Factory implements Factory<PointDetailModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public PointDetailModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public PointDetailModel get() {  
    // Both providers are queried again on every call, in constructor-parameter order.
    return new PointDetailModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<PointDetailModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
      return new PointDetailModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

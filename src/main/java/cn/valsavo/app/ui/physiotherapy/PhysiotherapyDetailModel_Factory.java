/*
 * Supplies a new PhysiotherapyDetailModel on each get, pulling an ApiService and a SharePrefUtils
 * from their providers at that moment. create and the constructor only store the two providers.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysiotherapyDetailModel_Factory implements Factory<PhysiotherapyDetailModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public PhysiotherapyDetailModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    // These null checks apply only when assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public PhysiotherapyDetailModel get() {  
    return new PhysiotherapyDetailModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<PhysiotherapyDetailModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    return new PhysiotherapyDetailModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

/*
 * Dagger factory that builds a new MySecKillModel on each get(), passing whatever the ApiService
 * and SharePrefUtils providers return. The static create method is the entry point the generated
 * component uses to obtain this factory.
 */
package cn.valsavo.app.ui.mine.seckill;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MySecKillModel_Factory implements Factory<MySecKillModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public MySecKillModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public MySecKillModel get() {  
    // Provider order must match the constructor's parameter order, ApiService first and
    // SharePrefUtils second.
    return new MySecKillModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<MySecKillModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    return new MySecKillModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

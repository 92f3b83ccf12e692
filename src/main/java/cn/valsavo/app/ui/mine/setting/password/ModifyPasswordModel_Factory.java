/*
 * Dagger factory that builds a new ModifyPasswordModel on each get call from the current
 * ApiService and SharePrefUtils providers.
 */
package cn.valsavo.app.ui.mine.setting.password;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordModel_Factory implements Factory<ModifyPasswordModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public ModifyPasswordModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  /**
   * Nothing is cached here: every get constructs a new model, so any sharing comes from how the
   * component wraps this factory.
   */
  @Override
  public ModifyPasswordModel get() {  
    return new ModifyPasswordModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<ModifyPasswordModel> create(Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    return new ModifyPasswordModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

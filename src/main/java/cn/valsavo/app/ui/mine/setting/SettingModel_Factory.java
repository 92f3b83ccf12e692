/*
 * Creates a new SettingModel on each get call, passing the ApiService and SharePrefUtils from its
 * two providers. Both providers are asserted non-null when the factory is built, and create is a
 * static shortcut to the constructor.
 */
package cn.valsavo.app.ui.mine.setting;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public SettingModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public SettingModel get() {  
    // Nothing is cached, so each call builds a separate model.
    return new SettingModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<SettingModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
      return new SettingModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

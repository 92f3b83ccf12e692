/*
 * Creates PersonalInfoEditModel for the injection graph. Each get builds a new model from whatever
 * the API and preference providers return at that moment, with no caching here.
 */
package cn.valsavo.app.ui.mine.info;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoEditModel_Factory implements Factory<PersonalInfoEditModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public PersonalInfoEditModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public PersonalInfoEditModel get() {
    return new PersonalInfoEditModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<PersonalInfoEditModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
      return new PersonalInfoEditModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

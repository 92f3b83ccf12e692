/*
 * Builds PersonalInfoModel instances for Dagger. The two providers are stored at construction and
 * asked again on every get(), so each new model receives whatever ApiService and SharePrefUtils
 * those providers yield at that moment. create() is the static way a component obtains the
 * factory.
 */
package cn.valsavo.app.ui.mine.info;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoModel_Factory implements Factory<PersonalInfoModel> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public PersonalInfoModel_Factory(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    // These asserts only run when the JVM has assertions enabled; without them a null provider is
    // stored here and fails later, inside get().
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public PersonalInfoModel get() {
    return new PersonalInfoModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<PersonalInfoModel> create(
      Provider<ApiService> apiServiceProvider,
      Provider<SharePrefUtils> sharePrefUtilsProvider) {
    return new PersonalInfoModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

/*
 * Creates AccountDetailModel instances from an ApiService provider and a SharePrefUtils provider.
 * The static create method is a shorthand for the constructor.
 */
package cn.valsavo.app.ui.mine.account;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailModel_Factory implements Factory<AccountDetailModel> {
  private final Provider<ApiService> apiServiceProvider;
  private final Provider<SharePrefUtils> sharePrefUtilsProvider;

  public AccountDetailModel_Factory(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert sharePrefUtilsProvider != null;
    this.sharePrefUtilsProvider = sharePrefUtilsProvider;
  }

  @Override
  public AccountDetailModel get() {  
    // Each get call builds a new model, asking both providers for their values at that moment.
    return new AccountDetailModel(apiServiceProvider.get(), sharePrefUtilsProvider.get());
  }

  public static Factory<AccountDetailModel> create(Provider<ApiService> apiServiceProvider, Provider<SharePrefUtils> sharePrefUtilsProvider) {  
    return new AccountDetailModel_Factory(apiServiceProvider, sharePrefUtilsProvider);
  }
}

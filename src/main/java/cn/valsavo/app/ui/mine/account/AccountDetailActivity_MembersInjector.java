/*
 * Injects the presenter into an AccountDetailActivity after the BaseActivity members have been
 * injected, using the injector and provider passed in when it is created.
 */
package cn.valsavo.app.ui.mine.account;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDetailActivity_MembersInjector implements MembersInjector<AccountDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AccountDetailPresenter> mAccountDetailPresenterProvider;

  public AccountDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<AccountDetailPresenter> mAccountDetailPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAccountDetailPresenterProvider != null;
    this.mAccountDetailPresenterProvider = mAccountDetailPresenterProvider;
  }

  @Override
  public void injectMembers(AccountDetailActivity instance) {
    // A null activity is rejected before any injection takes place, so neither the supertype
    // members nor the presenter field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are filled first, then mAccountDetailPresenter receives whatever the
    // provider returns on this call.
    supertypeInjector.injectMembers(instance);
    instance.mAccountDetailPresenter = mAccountDetailPresenterProvider.get();
  }

  public static MembersInjector<AccountDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<AccountDetailPresenter> mAccountDetailPresenterProvider) {  
      return new AccountDetailActivity_MembersInjector(supertypeInjector, mAccountDetailPresenterProvider);
  }
}

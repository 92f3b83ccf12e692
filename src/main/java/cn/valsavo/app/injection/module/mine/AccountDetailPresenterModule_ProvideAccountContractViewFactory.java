package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.ui.mine.account.AccountDetailContract;

import dagger.internal.Factory;

/**
 * Dagger factory that asks the module for the account detail view on every get().
 */
public final class AccountDetailPresenterModule_ProvideAccountContractViewFactory
    implements Factory<AccountDetailContract.View> {
  private final AccountDetailPresenterModule module;

  public AccountDetailPresenterModule_ProvideAccountContractViewFactory(
      AccountDetailPresenterModule module) {
    // This is checked only with assertions enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AccountDetailContract.View get() {
    AccountDetailContract.View provided = module.provideAccountContractView();
    // A module built with a null view throws NullPointerException here on request, not at
    // construction.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AccountDetailContract.View> create(AccountDetailPresenterModule module) {
    return new AccountDetailPresenterModule_ProvideAccountContractViewFactory(module);
  }
}

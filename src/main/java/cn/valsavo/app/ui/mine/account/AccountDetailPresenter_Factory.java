/*
 * Supplies AccountDetailPresenter instances. Each get call constructs a new presenter from the
 * view and model providers, runs the members injector on it, and then returns it.
 */
package cn.valsavo.app.ui.mine.account;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailPresenter_Factory implements Factory<AccountDetailPresenter> {
  private final MembersInjector<AccountDetailPresenter> membersInjector;
  private final Provider<AccountDetailContract.View> viewProvider;
  private final Provider<AccountDetailModel> modelProvider;

  public AccountDetailPresenter_Factory(MembersInjector<AccountDetailPresenter> membersInjector, Provider<AccountDetailContract.View> viewProvider, Provider<AccountDetailModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AccountDetailPresenter get() {  
    AccountDetailPresenter instance = new AccountDetailPresenter(viewProvider.get(), modelProvider.get());
    // The constructor already takes the view and model, so members injection can only run on the
    // finished object, after its constructor arguments are in place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AccountDetailPresenter> create(MembersInjector<AccountDetailPresenter> membersInjector, Provider<AccountDetailContract.View> viewProvider, Provider<AccountDetailModel> modelProvider) {  
    return new AccountDetailPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

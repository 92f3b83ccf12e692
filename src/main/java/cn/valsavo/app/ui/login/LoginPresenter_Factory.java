/*
 * Builds a new LoginPresenter on each get. It constructs one from the view and model providers,
 * then runs the members injector on it before returning, so any field injection happens after the
 * constructor has set the view and model. The static create method wraps the same three arguments;
 * null arguments are checked only by asserts.
 */
package cn.valsavo.app.ui.login;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<LoginContract.View> viewProvider;
  private final Provider<LoginModel> loginModelProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.View> viewProvider,
      Provider<LoginModel> loginModelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert loginModelProvider != null;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance =
        new LoginPresenter(viewProvider.get(), loginModelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<LoginContract.View> viewProvider,
      Provider<LoginModel> loginModelProvider) {
    return new LoginPresenter_Factory(membersInjector, viewProvider, loginModelProvider);
  }
}

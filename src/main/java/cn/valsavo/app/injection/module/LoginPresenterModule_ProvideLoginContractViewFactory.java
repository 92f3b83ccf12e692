/*
 * Factory that supplies LoginContract.View by calling the wrapped module's provide method each
 * time get runs, throwing on a null result.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.login.LoginContract;

import dagger.internal.Factory;

public final class LoginPresenterModule_ProvideLoginContractViewFactory
    implements Factory<LoginContract.View> {
  private final LoginPresenterModule module;

  /**
   * This null check on the module depends on assertions being enabled at runtime.
   */
  public LoginPresenterModule_ProvideLoginContractViewFactory(LoginPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginContract.View get() {  
    LoginContract.View provided = module.provideLoginContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LoginContract.View> create(LoginPresenterModule module) {
    return new LoginPresenterModule_ProvideLoginContractViewFactory(module);
  }
}

/*
 * Factory that turns ForgotPwdPresenterModule into a source of ForgotPwdContract.View; each get
 * asks the module again and throws if it answers null.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.forgotpasswd.ForgotPwdContract;

import dagger.internal.Factory;

public final class ForgotPwdPresenterModule_ProvideForgotPasswordViewFactory
    implements Factory<ForgotPwdContract.View> {
  private final ForgotPwdPresenterModule module;

  /**
   * The assert guards against a null module only when assertions are enabled; without them
   * construction succeeds and get fails instead.
   */
  public ForgotPwdPresenterModule_ProvideForgotPasswordViewFactory(ForgotPwdPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ForgotPwdContract.View get() {  
    ForgotPwdContract.View provided = module.provideForgotPasswordView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ForgotPwdContract.View> create(ForgotPwdPresenterModule module) {
    return new ForgotPwdPresenterModule_ProvideForgotPasswordViewFactory(module);
  }
}

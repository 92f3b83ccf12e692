/*
 * Fills ForgotPwdActivity's injected members: first what BaseActivity needs, through the supertype
 * injector, then mForgotPwdPresenter from its provider. Each injectMembers call asks the provider
 * again, so whether instances are shared depends on the provider.
 */
package cn.valsavo.app.ui.forgotpasswd;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPwdActivity_MembersInjector implements MembersInjector<ForgotPwdActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ForgotPwdPresenter> mForgotPwdPresenterProvider;

  public ForgotPwdActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ForgotPwdPresenter> mForgotPwdPresenterProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null injector shows up
    // later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mForgotPwdPresenterProvider != null;
    this.mForgotPwdPresenterProvider = mForgotPwdPresenterProvider;
  }

  @Override
  public void injectMembers(ForgotPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mForgotPwdPresenter = mForgotPwdPresenterProvider.get();
  }

  public static MembersInjector<ForgotPwdActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ForgotPwdPresenter> mForgotPwdPresenterProvider) {
    return new ForgotPwdActivity_MembersInjector(supertypeInjector, mForgotPwdPresenterProvider);
  }
}

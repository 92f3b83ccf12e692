/*
 * Fills a RegisterActivity's injected fields for Dagger. It first runs the BaseActivity injector
 * so inherited fields are set, then stores a presenter taken from the provider in
 * mRegisterPresenter. Passing null throws NullPointerException before either step.
 */
package cn.valsavo.app.ui.signup;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<RegisterPresenter> mRegisterPresenterProvider;

  public RegisterActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisterPresenter> mRegisterPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRegisterPresenterProvider != null;
    this.mRegisterPresenterProvider = mRegisterPresenterProvider;
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A new get() is made on each injection, and the provider's scope decides whether it returns a
    // fresh presenter.
    instance.mRegisterPresenter = mRegisterPresenterProvider.get();
  }

  /**
   * Static factory in place of the constructor; the constructor's null checks are asserts, so they
   * run only when assertions are enabled.
   */
  public static MembersInjector<RegisterActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<RegisterPresenter> mRegisterPresenterProvider) {  
    return new RegisterActivity_MembersInjector(supertypeInjector, mRegisterPresenterProvider);
  }
}

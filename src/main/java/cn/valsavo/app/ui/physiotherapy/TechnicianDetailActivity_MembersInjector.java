/*
 * Fills the injected field of TechnicianDetailActivity. It first lets the BaseActivity injector
 * handle the inherited members, then takes a presenter from its provider and stores it in
 * mTechnicianDetailPresenter.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnicianDetailActivity_MembersInjector implements MembersInjector<TechnicianDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<TechnicianDetailPresenter> mTechnicianDetailPresenterProvider;

  public TechnicianDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TechnicianDetailPresenter> mTechnicianDetailPresenterProvider) {
    // Null providers are caught here only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mTechnicianDetailPresenterProvider != null;
    this.mTechnicianDetailPresenterProvider = mTechnicianDetailPresenterProvider;
  }

  @Override
  public void injectMembers(TechnicianDetailActivity instance) {
    // A null activity is rejected up front, so the failure names its cause instead of surfacing
    // inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() again on each injectMembers; whether this yields a new presenter depends on the
    // provider.
    instance.mTechnicianDetailPresenter = mTechnicianDetailPresenterProvider.get();
  }

  public static MembersInjector<TechnicianDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TechnicianDetailPresenter> mTechnicianDetailPresenterProvider) {
    return new TechnicianDetailActivity_MembersInjector(
        supertypeInjector, mTechnicianDetailPresenterProvider);
  }
}

/*
 * Injects a TechnicianActivity. It first runs the BaseActivity injector on the instance, then sets
 * the presenter and bus fields, asking each provider once per injection.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.ui.base.BaseActivity;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnicianActivity_MembersInjector
    implements MembersInjector<TechnicianActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<TechnicianPresenter> mTechnicianPresenterProvider;
  private final Provider<Bus> mBusProvider;

  public TechnicianActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TechnicianPresenter> mTechnicianPresenterProvider,
      Provider<Bus> mBusProvider) {
    // These checks run only when assertions are enabled. Without them, a null argument is kept and
    // surfaces as an exception the first time injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mTechnicianPresenterProvider != null;
    this.mTechnicianPresenterProvider = mTechnicianPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(TechnicianActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass fields, so the presenter and bus are set
    // last.
    supertypeInjector.injectMembers(instance);
    instance.mTechnicianPresenter = mTechnicianPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  /**
   * Static factory that only forwards its three arguments to the constructor.
   */
  public static MembersInjector<TechnicianActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TechnicianPresenter> mTechnicianPresenterProvider,
      Provider<Bus> mBusProvider) {
    return new TechnicianActivity_MembersInjector(
        supertypeInjector, mTechnicianPresenterProvider, mBusProvider);
  }
}

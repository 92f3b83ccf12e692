/*
 * Fills the injected fields of PhysiotherapyOrderActivity for Dagger. The BaseActivity injector
 * runs first, then mBus and mPhysiotherapyOrderPresenter are taken from their providers. create is
 * the static entry point, and the constructor's asserts reject null providers only when assertions
 * are enabled.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.ui.base.BaseActivity;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysiotherapyOrderActivity_MembersInjector implements MembersInjector<PhysiotherapyOrderActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Bus> mBusProvider;
  private final Provider<PhysiotherapyOrderPresenter> mPhysiotherapyOrderPresenterProvider;

  public PhysiotherapyOrderActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<Bus> mBusProvider, Provider<PhysiotherapyOrderPresenter> mPhysiotherapyOrderPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mPhysiotherapyOrderPresenterProvider != null;
    this.mPhysiotherapyOrderPresenterProvider = mPhysiotherapyOrderPresenterProvider;
  }

  @Override
  public void injectMembers(PhysiotherapyOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass fields, so whatever BaseActivity injects is
    // already set when the presenter is obtained. Each call asks the providers again; whether that
    // yields a shared or fresh instance depends on their scoping.
    supertypeInjector.injectMembers(instance);
    instance.mBus = mBusProvider.get();
    instance.mPhysiotherapyOrderPresenter = mPhysiotherapyOrderPresenterProvider.get();
  }

  public static MembersInjector<PhysiotherapyOrderActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<Bus> mBusProvider, Provider<PhysiotherapyOrderPresenter> mPhysiotherapyOrderPresenterProvider) {
    return new PhysiotherapyOrderActivity_MembersInjector(supertypeInjector, mBusProvider, mPhysiotherapyOrderPresenterProvider);
  }
}

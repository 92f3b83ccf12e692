/*
 * Fills PayActivity's injected fields. The base-class injector runs first, then a presenter and a
 * bus are drawn from their providers and assigned; create builds the injector from the three
 * parts.
 */
package cn.valsavo.app.pay;

import cn.valsavo.app.pay.presenter.PayPresenter;
import cn.valsavo.app.ui.base.BaseActivity;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PayPresenter> mPresenterProvider;
  private final Provider<Bus> mBusProvider;

  public PayActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<PayPresenter> mPresenterProvider, Provider<Bus> mBusProvider) {
    // Each assert checks only when assertions are enabled; otherwise a null provider shows up
    // later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(PayActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own, so injection follows the class
    // hierarchy.
    supertypeInjector.injectMembers(instance);
    // Each injection calls the providers again, and whether the same instance comes back depends
    // on the provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<PayActivity> create(MembersInjector<BaseActivity> supertypeInjector,
      Provider<PayPresenter> mPresenterProvider, Provider<Bus> mBusProvider) {  
    return new PayActivity_MembersInjector(supertypeInjector, mPresenterProvider, mBusProvider);
  }
}

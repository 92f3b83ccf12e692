/*
 * Injects PointMallActivity's fields for Dagger. The BaseActivity injector runs first on the same
 * instance; then the presenter, the shared-preferences helper and the bus are each taken from
 * their own provider. Providers are fixed at construction, and the asserts check them only when
 * assertions are enabled. A null activity is rejected with a NullPointerException before any field
 * is set.
 */
package cn.valsavo.app.ui.mall;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointMallActivity_MembersInjector implements MembersInjector<PointMallActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PointMallPresenter> mPointMallPresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;
  private final Provider<Bus> mBusProvider;

  public PointMallActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PointMallPresenter> mPointMallPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<Bus> mBusProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPointMallPresenterProvider != null;
    this.mPointMallPresenterProvider = mPointMallPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(PointMallActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are set first, so BaseActivity's injected state exists before the three
    // fields below are assigned.
    supertypeInjector.injectMembers(instance);
    // Each get call asks its provider again; whether the same instance comes back depends on how
    // the component scopes it.
    instance.mPointMallPresenter = mPointMallPresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<PointMallActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PointMallPresenter> mPointMallPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<Bus> mBusProvider) {
    // Static entry point that passes the four arguments to the constructor in the same order.
    return new PointMallActivity_MembersInjector(
        supertypeInjector,
        mPointMallPresenterProvider,
        mSharePrefUtilsProvider,
        mBusProvider);
  }
}

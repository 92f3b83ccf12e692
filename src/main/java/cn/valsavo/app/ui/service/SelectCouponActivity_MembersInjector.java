/*
 * Fills the injectable fields of a SelectCouponActivity from Dagger providers. The constructor
 * stores an injector for BaseActivity and providers for the presenter, SharePrefUtils and Bus.
 * injectMembers first hands the instance to the BaseActivity injector, then assigns the three
 * fields, calling each provider's get() once per injection. create is a static shortcut to the
 * constructor.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCouponActivity_MembersInjector
    implements MembersInjector<SelectCouponActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SelectCouponPresenter> mSelectCouponPresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;
  private final Provider<Bus> mBusProvider;

  public SelectCouponActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SelectCouponPresenter> mSelectCouponPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<Bus> mBusProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, on the first get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSelectCouponPresenterProvider != null;
    this.mSelectCouponPresenterProvider = mSelectCouponPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(SelectCouponActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared on BaseActivity are filled before this class's own fields, so the parent's
    // injection always happens first.
    supertypeInjector.injectMembers(instance);
    instance.mSelectCouponPresenter = mSelectCouponPresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<SelectCouponActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SelectCouponPresenter> mSelectCouponPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<Bus> mBusProvider) {
    return new SelectCouponActivity_MembersInjector(
        supertypeInjector, mSelectCouponPresenterProvider, mSharePrefUtilsProvider, mBusProvider);
  }
}

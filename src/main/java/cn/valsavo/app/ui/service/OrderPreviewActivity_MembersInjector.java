/*
 * Injects OrderPreviewActivity's dependencies. The constructor keeps the BaseActivity injector and
 * one provider each for the presenter, the bus and the preferences. injectMembers rejects a null
 * instance, runs the BaseActivity injector first, then asks each provider for a value and assigns
 * it to the matching field. create is a static shortcut for the constructor.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPreviewActivity_MembersInjector implements MembersInjector<OrderPreviewActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<OrderPreviewPresenter> mOrderPreviewPresenterProvider;
  private final Provider<Bus> mBusProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  public OrderPreviewActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OrderPreviewPresenter> mOrderPreviewPresenterProvider,
      Provider<Bus> mBusProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null argument is stored and
    // fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOrderPreviewPresenterProvider != null;
    this.mOrderPreviewPresenterProvider = mOrderPreviewPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(OrderPreviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are set before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each get() call is made once per injection; whether it returns a new or shared object
    // depends on the provider.
    instance.mOrderPreviewPresenter = mOrderPreviewPresenterProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  public static MembersInjector<OrderPreviewActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<OrderPreviewPresenter> mOrderPreviewPresenterProvider,
      Provider<Bus> mBusProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {  
    return new OrderPreviewActivity_MembersInjector(supertypeInjector, mOrderPreviewPresenterProvider, mBusProvider, mSharePrefUtilsProvider);
  }
}

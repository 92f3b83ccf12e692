/*
 * Supplies MyCouponPresenter instances: each get() builds one from the view and model providers,
 * then runs the members injector on it before returning it.
 */
package cn.valsavo.app.ui.mine.coupon;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCouponPresenter_Factory implements Factory<MyCouponPresenter> {
  private final MembersInjector<MyCouponPresenter> membersInjector;
  private final Provider<MyCouponContract.View> viewProvider;
  private final Provider<MyCouponModel> modelProvider;

  public MyCouponPresenter_Factory(
      MembersInjector<MyCouponPresenter> membersInjector,
      Provider<MyCouponContract.View> viewProvider,
      Provider<MyCouponModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyCouponPresenter get() {
    MyCouponPresenter instance = new MyCouponPresenter(viewProvider.get(), modelProvider.get());
    // Constructor injection happens first, and any field or method injection then runs on the
    // built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static Factory<MyCouponPresenter> create(
      MembersInjector<MyCouponPresenter> membersInjector,
      Provider<MyCouponContract.View> viewProvider,
      Provider<MyCouponModel> modelProvider) {
    return new MyCouponPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

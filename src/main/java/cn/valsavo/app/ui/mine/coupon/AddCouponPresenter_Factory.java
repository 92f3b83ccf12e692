/*
 * Produces AddCouponPresenter instances: get() takes the view and model from their providers,
 * calls the constructor, then lets the members injector fill the remaining injectable fields
 * before handing the presenter out.
 */
package cn.valsavo.app.ui.mine.coupon;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCouponPresenter_Factory implements Factory<AddCouponPresenter> {
  private final MembersInjector<AddCouponPresenter> membersInjector;
  private final Provider<AddCouponContract.View> viewProvider;
  private final Provider<AddCouponModel> modelProvider;

  public AddCouponPresenter_Factory(
      MembersInjector<AddCouponPresenter> membersInjector,
      Provider<AddCouponContract.View> viewProvider,
      Provider<AddCouponModel> modelProvider) {
    // These null checks take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddCouponPresenter get() {
    AddCouponPresenter instance =
        new AddCouponPresenter(viewProvider.get(), modelProvider.get());
    // Member injection needs an existing object, so it runs after construction; each get() builds
    // a new presenter tied to whatever view the provider returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddCouponPresenter> create(
      MembersInjector<AddCouponPresenter> membersInjector,
      Provider<AddCouponContract.View> viewProvider,
      Provider<AddCouponModel> modelProvider) {
    return new AddCouponPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

/*
 * Builds a SelectCouponPresenter for Dagger in two steps. get() constructs the presenter with a
 * view and a model taken from the providers. It then runs the members injector on the new object
 * before returning it. Each call to get() produces a new presenter. create is a static shortcut to
 * the constructor.
 */
package cn.valsavo.app.ui.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectCouponPresenter_Factory implements Factory<SelectCouponPresenter> {
  private final MembersInjector<SelectCouponPresenter> membersInjector;
  private final Provider<SelectCouponContract.View> viewProvider;
  private final Provider<SelectCouponModel> modelProvider;

  public SelectCouponPresenter_Factory(
      MembersInjector<SelectCouponPresenter> membersInjector,
      Provider<SelectCouponContract.View> viewProvider,
      Provider<SelectCouponModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectCouponPresenter get() {
    SelectCouponPresenter instance =
        new SelectCouponPresenter(viewProvider.get(), modelProvider.get());
    // Member injection runs only after construction. While the constructor runs, injected members
    // are still unset, so the constructor can rely only on its view and model arguments.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectCouponPresenter> create(
      MembersInjector<SelectCouponPresenter> membersInjector,
      Provider<SelectCouponContract.View> viewProvider,
      Provider<SelectCouponModel> modelProvider) {
    return new SelectCouponPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

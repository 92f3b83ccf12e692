/*
 * Adapts SelectCouponPresenterModule to Dagger's Factory interface. create wraps one module
 * instance, and each get asks it for the view.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.service.SelectCouponContract;

import dagger.internal.Factory;

public final class SelectCouponPresenterModule_ProvideSelectCouponContractViewFactory implements Factory<SelectCouponContract.View> {
  private final SelectCouponPresenterModule module;

  public SelectCouponPresenterModule_ProvideSelectCouponContractViewFactory(
      SelectCouponPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SelectCouponContract.View get() {
    SelectCouponContract.View provided = module.provideSelectCouponContractView();
    // A module built with a null view makes get throw a NullPointerException here instead of
    // injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SelectCouponContract.View> create(
      SelectCouponPresenterModule module) {
    // The factory holds only the module and keeps no copy of the view.
    return new SelectCouponPresenterModule_ProvideSelectCouponContractViewFactory(module);
  }
}

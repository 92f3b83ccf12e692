package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.ui.mine.coupon.AddCouponContract;

import dagger.internal.Factory;

/**
 * Dagger factory that asks the module for the add-coupon view on every get().
 */
public final class AddCouponPresenterModule_ProvideAddCouponContractViewFactory
    implements Factory<AddCouponContract.View> {
  private final AddCouponPresenterModule module;

  public AddCouponPresenterModule_ProvideAddCouponContractViewFactory(
      AddCouponPresenterModule module) {
    // This is checked only with assertions enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AddCouponContract.View get() {
    AddCouponContract.View provided = module.provideAddCouponContractView();
    // A module built with a null view throws NullPointerException here on request, not at
    // construction.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AddCouponContract.View> create(AddCouponPresenterModule module) {
    return new AddCouponPresenterModule_ProvideAddCouponContractViewFactory(module);
  }
}

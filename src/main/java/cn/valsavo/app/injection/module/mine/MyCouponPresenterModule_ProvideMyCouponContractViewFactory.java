package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.ui.mine.coupon.MyCouponContract;

import dagger.internal.Factory;

/**
 * Dagger factory that asks the module for the coupon list view on every get().
 */
public final class MyCouponPresenterModule_ProvideMyCouponContractViewFactory
    implements Factory<MyCouponContract.View> {
  private final MyCouponPresenterModule module;

  public MyCouponPresenterModule_ProvideMyCouponContractViewFactory(
      MyCouponPresenterModule module) {
    // This is checked only with assertions enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MyCouponContract.View get() {
    MyCouponContract.View provided = module.provideMyCouponContractView();
    // A module built with a null view throws NullPointerException here on request, not at
    // construction.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyCouponContract.View> create(MyCouponPresenterModule module) {
    return new MyCouponPresenterModule_ProvideMyCouponContractViewFactory(module);
  }
}

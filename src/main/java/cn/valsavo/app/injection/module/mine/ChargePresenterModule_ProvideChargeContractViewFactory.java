package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.ui.mine.charge.ChargeContract;

import dagger.internal.Factory;

/**
 * Dagger factory that asks the module for the charge view on every get().
 */
public final class ChargePresenterModule_ProvideChargeContractViewFactory
    implements Factory<ChargeContract.View> {
  private final ChargePresenterModule module;

  public ChargePresenterModule_ProvideChargeContractViewFactory(
      ChargePresenterModule module) {
    // This is checked only with assertions enabled; otherwise a null module fails at first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ChargeContract.View get() {
    ChargeContract.View provided = module.provideChargeContractView();
    // A module built with a null view throws NullPointerException here on request, not at
    // construction.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ChargeContract.View> create(ChargePresenterModule module) {
    return new ChargePresenterModule_ProvideChargeContractViewFactory(module);
  }
}

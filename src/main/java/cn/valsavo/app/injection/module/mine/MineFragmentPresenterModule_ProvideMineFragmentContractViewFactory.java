package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.ui.mine.MineFragmentContract;

import dagger.internal.Factory;

/**
 * Dagger factory that asks the module for the mine tab view on every get().
 */
public final class MineFragmentPresenterModule_ProvideMineFragmentContractViewFactory
    implements Factory<MineFragmentContract.View> {
  private final MineFragmentPresenterModule module;

  public MineFragmentPresenterModule_ProvideMineFragmentContractViewFactory(
      MineFragmentPresenterModule module) {
    // This is checked only with assertions enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MineFragmentContract.View get() {
    MineFragmentContract.View provided = module.provideMineFragmentContractView();
    // A module built with a null view throws NullPointerException here on request, not at
    // construction.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MineFragmentContract.View> create(MineFragmentPresenterModule module) {
    return new MineFragmentPresenterModule_ProvideMineFragmentContractViewFactory(module);
  }
}

/*
 * Adapts SecondKillPresenterModule to Dagger's Factory interface. create wraps a module, and each
 * get asks that module for the view.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.discovery.SecondKillContract;

import dagger.internal.Factory;

public final class SecondKillPresenterModule_ProvideSecondKillContractViewFactory implements Factory<SecondKillContract.View> {
  private final SecondKillPresenterModule module;

  public SecondKillPresenterModule_ProvideSecondKillContractViewFactory(
      SecondKillPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SecondKillContract.View get() {
    SecondKillContract.View provided = module.provideSecondKillContractView();
    // A null view, for example from a module built with null, fails here with a
    // NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SecondKillContract.View> create(
      SecondKillPresenterModule module) {
    // Only the module is stored here, never the view.
    return new SecondKillPresenterModule_ProvideSecondKillContractViewFactory(module);
  }
}

/*
 * Adapts TechnicianPresenterModule to Dagger's Factory interface. create wraps a module, and each
 * get asks it for the view.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.physiotherapy.TechnicianContract;

import dagger.internal.Factory;

public final class TechnicianPresenterModule_ProvideTechnicianContractViewFactory implements Factory<TechnicianContract.View> {
  private final TechnicianPresenterModule module;

  public TechnicianPresenterModule_ProvideTechnicianContractViewFactory(
      TechnicianPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TechnicianContract.View get() {
    TechnicianContract.View provided = module.provideTechnicianContractView();
    // A null view from the module fails here with a NullPointerException instead of being
    // returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TechnicianContract.View> create(TechnicianPresenterModule module) {
    // The factory keeps only the module and never a copy of the view.
    return new TechnicianPresenterModule_ProvideTechnicianContractViewFactory(module);
  }
}

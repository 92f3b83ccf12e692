/*
 * Adapts TechnicianDetailPresenterModule to Dagger's Factory interface. create wraps one module
 * instance, and each get asks that module for the view.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.physiotherapy.TechnicianDetailContract;

import dagger.internal.Factory;

public final class TechnicianDetailPresenterModule_ProvideTechnicianDetailContractViewFactory implements Factory<TechnicianDetailContract.View> {
  private final TechnicianDetailPresenterModule module;

  public TechnicianDetailPresenterModule_ProvideTechnicianDetailContractViewFactory(
      TechnicianDetailPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TechnicianDetailContract.View get() {
    TechnicianDetailContract.View provided = module.provideTechnicianDetailContractView();
    // A null view, for example from a module constructed with null, fails here with a
    // NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TechnicianDetailContract.View> create(
      TechnicianDetailPresenterModule module) {
    // Only the module is stored here, so each get reads the module's current view.
    return new TechnicianDetailPresenterModule_ProvideTechnicianDetailContractViewFactory(module);
  }
}

/*
 * Adapts PhysiotherapyPresenterModule to Dagger's Factory interface. create wraps a module, and
 * each get asks that module for its view and refuses null.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.service.PhysiotherapyContract;

import dagger.internal.Factory;

public final class PhysiotherapyPresenterModule_ProvidePhysiotherapyContractViewFactory implements Factory<PhysiotherapyContract.View> {
  private final PhysiotherapyPresenterModule module;

  public PhysiotherapyPresenterModule_ProvidePhysiotherapyContractViewFactory(
      PhysiotherapyPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PhysiotherapyContract.View get() {
    PhysiotherapyContract.View provided = module.providePhysiotherapyContractView();
    // A module built with a null view fails here with a NullPointerException rather than injecting
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PhysiotherapyContract.View> create(
      PhysiotherapyPresenterModule module) {
    // The factory itself stores only the module and keeps no copy of the view.
    return new PhysiotherapyPresenterModule_ProvidePhysiotherapyContractViewFactory(module);
  }
}

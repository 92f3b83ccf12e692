/*
 * Adapts PhysiotherapyOrderPresenterModule to Dagger's Factory interface. create wraps one module
 * instance, and every get call asks it for the view and refuses null.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.service.PhysiotherapyOrderContract;

import dagger.internal.Factory;

public final class PhysiotherapyOrderPresenterModule_ProvidePhysiotherapyOrderContractViewFactory implements Factory<PhysiotherapyOrderContract.View> {
  private final PhysiotherapyOrderPresenterModule module;

  public PhysiotherapyOrderPresenterModule_ProvidePhysiotherapyOrderContractViewFactory(
      PhysiotherapyOrderPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PhysiotherapyOrderContract.View get() {
    PhysiotherapyOrderContract.View provided = module.providePhysiotherapyOrderContractView();
    // A module constructed with a null view makes get throw a NullPointerException here instead of
    // injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PhysiotherapyOrderContract.View> create(
      PhysiotherapyOrderPresenterModule module) {
    // The factory holds no copy of the view, so it returns whatever the module currently provides.
    return new PhysiotherapyOrderPresenterModule_ProvidePhysiotherapyOrderContractViewFactory(module);
  }
}

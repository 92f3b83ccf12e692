/*
 * Adapts PhysiotherapyDetailPresenterModule to Dagger's Factory interface. create wraps one module
 * instance, and each get call asks that module for its view and rejects a null result.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.physiotherapy.PhysiotherapyDetailContract;

import dagger.internal.Factory;

public final class PhysiotherapyDetailPresenterModule_ProvidePhysiotherapyDetailContractViewFactory implements Factory<PhysiotherapyDetailContract.View> {
  private final PhysiotherapyDetailPresenterModule module;

  public PhysiotherapyDetailPresenterModule_ProvidePhysiotherapyDetailContractViewFactory(
      PhysiotherapyDetailPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PhysiotherapyDetailContract.View get() {
    PhysiotherapyDetailContract.View provided = module.providePhysiotherapyDetailContractView();
    // If the module was built with a null view, the failure surfaces here as a
    // NullPointerException instead of a null being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PhysiotherapyDetailContract.View> create(
      PhysiotherapyDetailPresenterModule module) {
    // Each call builds a new factory; get calls the module every time and keeps no copy of the
    // view itself.
    return new PhysiotherapyDetailPresenterModule_ProvidePhysiotherapyDetailContractViewFactory(module);
  }
}

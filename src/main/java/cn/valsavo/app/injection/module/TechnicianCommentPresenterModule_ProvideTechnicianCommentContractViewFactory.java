/*
 * Adapts TechnicianCommentPresenterModule to Dagger's Factory interface. create wraps one module
 * instance, and each get asks that module for the view.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.physiotherapy.TechnicianCommentContract;

import dagger.internal.Factory;

public final class TechnicianCommentPresenterModule_ProvideTechnicianCommentContractViewFactory implements Factory<TechnicianCommentContract.View> {
  private final TechnicianCommentPresenterModule module;

  public TechnicianCommentPresenterModule_ProvideTechnicianCommentContractViewFactory(
      TechnicianCommentPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TechnicianCommentContract.View get() {
    TechnicianCommentContract.View provided = module.provideTechnicianCommentContractView();
    // A module built with a null view makes get throw a NullPointerException here, so null is
    // never injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TechnicianCommentContract.View> create(
      TechnicianCommentPresenterModule module) {
    // The factory stores only the module and keeps no copy of the view.
    return new TechnicianCommentPresenterModule_ProvideTechnicianCommentContractViewFactory(module);
  }
}

/*
 * Adapts RegisterPresenterModule to Dagger's Factory interface. create wraps a module, and each
 * get asks it for the view.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.signup.RegisterContract;

import dagger.internal.Factory;

public final class RegisterPresenterModule_ProvideRegisterContractViewFactory implements Factory<RegisterContract.View> {
  private final RegisterPresenterModule module;

  public RegisterPresenterModule_ProvideRegisterContractViewFactory(
      RegisterPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    RegisterContract.View provided = module.provideRegisterContractView();
    // A null view from the module makes get throw a NullPointerException instead of returning
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RegisterContract.View> create(RegisterPresenterModule module) {
    // The factory keeps only the module, so every get reads its current view.
    return new RegisterPresenterModule_ProvideRegisterContractViewFactory(module);
  }
}

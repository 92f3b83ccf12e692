/*
 * Adapts PointMallPresenterModule to Dagger's Factory interface. create wraps a module, and each
 * get asks it for the view.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.mall.PointMallContract;

import dagger.internal.Factory;

public final class PointMallPresenterModule_ProvidePointMallContractViewFactory implements Factory<PointMallContract.View> {
  private final PointMallPresenterModule module;

  public PointMallPresenterModule_ProvidePointMallContractViewFactory(
      PointMallPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PointMallContract.View get() {
    PointMallContract.View provided = module.providePointMallContractView();
    // A null view from a module built with null ends here in a NullPointerException instead of
    // being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PointMallContract.View> create(PointMallPresenterModule module) {
    // Only the module is stored here, never the view.
    return new PointMallPresenterModule_ProvidePointMallContractViewFactory(module);
  }
}

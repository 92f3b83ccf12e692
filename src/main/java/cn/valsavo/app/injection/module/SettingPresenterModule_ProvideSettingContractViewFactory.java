/*
 * Adapts SettingPresenterModule to Dagger's Factory interface. create wraps a module, and each get
 * asks it for the view.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.mine.setting.SettingContract;

import dagger.internal.Factory;

public final class SettingPresenterModule_ProvideSettingContractViewFactory implements Factory<SettingContract.View> {
  private final SettingPresenterModule module;

  public SettingPresenterModule_ProvideSettingContractViewFactory(SettingPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    SettingContract.View provided = module.provideSettingContractView();
    // A null view from the module ends in a NullPointerException here instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SettingContract.View> create(SettingPresenterModule module) {
    // Only the module is stored here, never the view.
    return new SettingPresenterModule_ProvideSettingContractViewFactory(module);
  }
}

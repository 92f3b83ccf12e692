/*
 * Factory that provides ModifyPasswordContract.View by forwarding every get call to the module it
 * wraps, with no caching of its own.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.mine.setting.password.ModifyPasswordContract;

import dagger.internal.Factory;

public final class ModifyPasswordPresenterModule_ProvideModifyPasswordViewFactory
    implements Factory<ModifyPasswordContract.View> {
  private final ModifyPasswordPresenterModule module;

  public ModifyPasswordPresenterModule_ProvideModifyPasswordViewFactory(ModifyPasswordPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ModifyPasswordContract.View get() {  
    ModifyPasswordContract.View provided = module.provideModifyPasswordView();
    // Example: building the module with a null view makes the first get throw here with the
    // message below.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creator equivalent to the constructor; returns a fresh factory for the given module.
   */
  public static Factory<ModifyPasswordContract.View> create(ModifyPasswordPresenterModule module) {
    return new ModifyPasswordPresenterModule_ProvideModifyPasswordViewFactory(module);
  }
}

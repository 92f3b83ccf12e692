/*
 * Builds a ModifyPasswordPresenter through its constructor using the view and model providers,
 * then runs the members injector on it before returning it.
 */
package cn.valsavo.app.ui.mine.setting.password;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
  private final MembersInjector<ModifyPasswordPresenter> membersInjector;
  private final Provider<ModifyPasswordContract.View> viewProvider;
  private final Provider<ModifyPasswordModel> modelProvider;

  /**
   * Each assert checks for null only when Java assertions are enabled.
   */
  public ModifyPasswordPresenter_Factory(
      MembersInjector<ModifyPasswordPresenter> membersInjector,
      Provider<ModifyPasswordContract.View> viewProvider,
      Provider<ModifyPasswordModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * Constructor injection comes first and member injection second, so mView and mModel are set
   * before any injected members. Each get returns a new presenter.
   */
  @Override
  public ModifyPasswordPresenter get() {  
    ModifyPasswordPresenter instance = new ModifyPasswordPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModifyPasswordPresenter> create(
      MembersInjector<ModifyPasswordPresenter> membersInjector,
      Provider<ModifyPasswordContract.View> viewProvider,
      Provider<ModifyPasswordModel> modelProvider) {  
    return new ModifyPasswordPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

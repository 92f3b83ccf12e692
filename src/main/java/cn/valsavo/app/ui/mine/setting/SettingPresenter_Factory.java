/*
 * Builds a SettingPresenter on each get by constructing one with the view and model from its
 * providers, then running the members injector on it before returning it. The providers and the
 * injector are asserted non-null at construction, and create is a static shortcut.
 */
package cn.valsavo.app.ui.mine.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;
  private final Provider<SettingContract.View> viewProvider;
  private final Provider<SettingModel> modelProvider;

  public SettingPresenter_Factory(MembersInjector<SettingPresenter> membersInjector, Provider<SettingContract.View> viewProvider, Provider<SettingModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingPresenter get() {  
    SettingPresenter instance = new SettingPresenter(viewProvider.get(), modelProvider.get());
    // Constructor injection happens first; the members injector then sets any @Inject fields or
    // methods left on the presenter and its base classes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettingPresenter> create(MembersInjector<SettingPresenter> membersInjector, Provider<SettingContract.View> viewProvider, Provider<SettingModel> modelProvider) {  
      return new SettingPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

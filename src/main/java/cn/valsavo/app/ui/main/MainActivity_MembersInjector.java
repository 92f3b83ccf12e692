/*
 * Injects MainActivity's fields for Dagger. injectMembers first runs the BaseActivity injector on
 * the same instance, then sets mSettingPresenter from its provider. Both collaborators are fixed
 * at construction, and a null activity is rejected with a NullPointerException.
 */
package cn.valsavo.app.ui.main;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.mine.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SettingPresenter> mSettingPresenterProvider;

  public MainActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SettingPresenter> mSettingPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSettingPresenterProvider != null;
    this.mSettingPresenterProvider = mSettingPresenterProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so BaseActivity's state is in place before
    // mSettingPresenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mSettingPresenter = mSettingPresenterProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SettingPresenter> mSettingPresenterProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, mSettingPresenterProvider);
  }
}

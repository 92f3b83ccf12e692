/*
 * Fills a SettingActivity's injected fields. It first runs the BaseActivity injector for the
 * inherited fields, then assigns a value from each provider to mSharePrefUtils and
 * mSettingPresenter. The three dependencies are fixed at construction, and create is a static
 * shortcut to the constructor.
 */
package cn.valsavo.app.ui.mine.setting;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;
  private final Provider<SettingPresenter> mSettingPresenterProvider;

  public SettingActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<SharePrefUtils> mSharePrefUtilsProvider, Provider<SettingPresenter> mSettingPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    assert mSettingPresenterProvider != null;
    this.mSettingPresenterProvider = mSettingPresenterProvider;
  }

  @Override
  public void injectMembers(SettingActivity instance) {  
    // A null activity is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so the base setup is in place before the subclass's
    // own fields are set.
    supertypeInjector.injectMembers(instance);
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
    instance.mSettingPresenter = mSettingPresenterProvider.get();
  }

  public static MembersInjector<SettingActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<SharePrefUtils> mSharePrefUtilsProvider, Provider<SettingPresenter> mSettingPresenterProvider) {  
      return new SettingActivity_MembersInjector(supertypeInjector, mSharePrefUtilsProvider, mSettingPresenterProvider);
  }
}

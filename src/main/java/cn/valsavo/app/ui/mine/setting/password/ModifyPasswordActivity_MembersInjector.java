/*
 * Fills the activity's two injected fields from Dagger providers after first running the
 * BaseActivity injector, so base-class members are set before the subclass ones. create is the
 * static entry point and returns a new injector holding the three collaborators.
 */
package cn.valsavo.app.ui.mine.setting.password;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivity_MembersInjector implements MembersInjector<ModifyPasswordActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ModifyPasswordPresenter> mModifyPasswordPresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  /**
   * Each assert checks for null only when Java assertions are enabled; otherwise the argument is
   * stored as given.
   */
  public ModifyPasswordActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<ModifyPasswordPresenter> mModifyPasswordPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mModifyPasswordPresenterProvider != null;
    this.mModifyPasswordPresenterProvider = mModifyPasswordPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    // A null instance fails fast with NullPointerException before any injector or provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the providers anew, so whether the presenter is shared or fresh depends on
    // the provider's scope, not on this class.
    instance.mModifyPasswordPresenter = mModifyPasswordPresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ModifyPasswordPresenter> mModifyPasswordPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {  
      return new ModifyPasswordActivity_MembersInjector(supertypeInjector, mModifyPasswordPresenterProvider, mSharePrefUtilsProvider);
  }
}

/*
 * Dagger members injector for WelcomeActivity. It runs the BaseActivity injector, then sets
 * mSharePrefUtils from its provider. A null target throws NullPointerException before either step.
 */
package cn.valsavo.app.ui;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  public WelcomeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    // These checks run only with JVM assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members come first, so the subclass field is set last.
    supertypeInjector.injectMembers(instance);
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  public static MembersInjector<WelcomeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    return new WelcomeActivity_MembersInjector(supertypeInjector, mSharePrefUtilsProvider);
  }
}

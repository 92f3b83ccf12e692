/*
 * Fills the activity's two @Inject fields, the presenter and the preferences helper, from
 * providers given at construction. injectMembers first runs the BaseActivity injector, so
 * superclass fields are set before these. It then takes one value from each provider per call, and
 * create is the static entry point that builds the injector.
 */
package cn.valsavo.app.ui.discovery;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondKillActivity_MembersInjector implements MembersInjector<SecondKillActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SecondKillPresenter> mSecondKillPresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  public SecondKillActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SecondKillPresenter> mSecondKillPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {  
    // These asserts check for null providers only when Java assertions are enabled. Otherwise a
    // null provider fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mSecondKillPresenterProvider != null;
    this.mSecondKillPresenterProvider = mSecondKillPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(SecondKillActivity instance) {  
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);  
    // get() is called on every injection, so whether the presenter is shared or new depends on the
    // provider.
    instance.mSecondKillPresenter = mSecondKillPresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  public static MembersInjector<SecondKillActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SecondKillPresenter> mSecondKillPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {  
      return new SecondKillActivity_MembersInjector(supertypeInjector, mSecondKillPresenterProvider, mSharePrefUtilsProvider);
  }
}

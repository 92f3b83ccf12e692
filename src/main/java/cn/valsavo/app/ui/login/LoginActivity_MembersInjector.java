/*
 * Fills LoginActivity's three @Inject fields from providers handed in at construction.
 * injectMembers first runs the BaseActivity injector so inherited fields are set, then assigns
 * each provider's value directly. A null activity is rejected with a NullPointerException. The
 * static create method builds the injector from the same four arguments.
 */
package cn.valsavo.app.ui.login;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<LoginPresenter> mLoginPresenterProvider;
    private final Provider<SharePrefUtils> mSharePrefUtilsProvider;
    private final Provider<Bus> mBusProvider;
  
  public LoginActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<LoginPresenter> mLoginPresenterProvider, 
      Provider<SharePrefUtils> mSharePrefUtilsProvider, 
      Provider<Bus> mBusProvider) {  
    // These null checks are Java asserts, which run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mLoginPresenterProvider != null;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;  }

  @Override
  public void injectMembers(LoginActivity instance) {  
    if (instance == null) {    
      throw new NullPointerException("Cannot inject members into a null reference");  
    }
    // Superclass fields are injected first, so base-class state is in place before the subclass
    // fields are set.
    supertypeInjector.injectMembers(instance);  
    // Direct assignment works because the target fields are package-private in the same package;
    // each provider is queried once per injection.
    instance.mLoginPresenter = mLoginPresenterProvider.get();    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();    instance.mBus = mBusProvider.get();  }

  public static MembersInjector<LoginActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<LoginPresenter> mLoginPresenterProvider, 
      Provider<SharePrefUtils> mSharePrefUtilsProvider, 
      Provider<Bus> mBusProvider) {  
    return new LoginActivity_MembersInjector(supertypeInjector, mLoginPresenterProvider, mSharePrefUtilsProvider, mBusProvider);
  }
}

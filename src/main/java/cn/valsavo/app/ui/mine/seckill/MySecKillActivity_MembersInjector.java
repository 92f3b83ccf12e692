/*
 * Dagger members injector that fills MySecKillActivity's injected fields. It runs BaseActivity's
 * injector first, then assigns the presenter and the SharePrefUtils from their providers; whether
 * each get() yields a new object depends on the providers' bindings.
 */
package cn.valsavo.app.ui.mine.seckill;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySecKillActivity_MembersInjector implements MembersInjector<MySecKillActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MySecKillPresenter> mMySecKillPresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  public MySecKillActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<MySecKillPresenter> mMySecKillPresenterProvider, Provider<SharePrefUtils> mSharePrefUtilsProvider) {  
    // These asserts only check for null when assertions are enabled at run time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMySecKillPresenterProvider != null;
    this.mMySecKillPresenterProvider = mMySecKillPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(MySecKillActivity instance) {  
    if (instance == null) {
      // A null activity is rejected before any injection, including the supertype's.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mMySecKillPresenter = mMySecKillPresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  public static MembersInjector<MySecKillActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<MySecKillPresenter> mMySecKillPresenterProvider, Provider<SharePrefUtils> mSharePrefUtilsProvider) {  
      return new MySecKillActivity_MembersInjector(supertypeInjector, mMySecKillPresenterProvider, mSharePrefUtilsProvider);
  }
}

/*
 * Fills MyOrderFragment's injected fields. injectMembers first runs the BaseFragment injector on
 * the same instance, then assigns mMyOrderPresenter from its provider. Base-class fields are
 * therefore in place before the presenter is set.
 */
package cn.valsavo.app.ui.mine.order;

import cn.valsavo.app.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderFragment_MembersInjector implements MembersInjector<MyOrderFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MyOrderPresenter> mMyOrderPresenterProvider;

  public MyOrderFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<MyOrderPresenter> mMyOrderPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMyOrderPresenterProvider != null;
    this.mMyOrderPresenterProvider = mMyOrderPresenterProvider;
  }

  @Override
  public void injectMembers(MyOrderFragment instance) {  
    // A null instance is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls the provider again; whether that yields a new presenter depends on the
    // provider's scope.
    instance.mMyOrderPresenter = mMyOrderPresenterProvider.get();
  }

  public static MembersInjector<MyOrderFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<MyOrderPresenter> mMyOrderPresenterProvider) {  
    return new MyOrderFragment_MembersInjector(supertypeInjector, mMyOrderPresenterProvider);
  }
}

/*
 * Fills the injectable members of MyOrderDetailActivity. injectMembers first hands the instance to
 * the BaseActivity injector so inherited fields are set, then assigns the presenter from its
 * provider. A null instance is rejected with a NullPointerException before either step. Each call
 * asks the provider again.
 */
package cn.valsavo.app.ui.mine.order;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderDetailActivity_MembersInjector
    implements MembersInjector<MyOrderDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<MyOrderDetailPresenter> mMyOrderDetailPresenterProvider;

  public MyOrderDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyOrderDetailPresenter> mMyOrderDetailPresenterProvider) {
    // Assertions only run when enabled in the JVM; otherwise a null provider is accepted here and
    // fails at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMyOrderDetailPresenterProvider != null;
    this.mMyOrderDetailPresenterProvider = mMyOrderDetailPresenterProvider;
  }

  @Override
  public void injectMembers(MyOrderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mMyOrderDetailPresenter = mMyOrderDetailPresenterProvider.get();
  }

  public static MembersInjector<MyOrderDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyOrderDetailPresenter> mMyOrderDetailPresenterProvider) {
    return new MyOrderDetailActivity_MembersInjector(
        supertypeInjector, mMyOrderDetailPresenterProvider);
  }
}

package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.ui.mine.order.MyOrderContract;

import dagger.internal.Factory;

/**
 * Dagger factory that asks the module for the order list view on every get().
 */
public final class MyOrderPresenterModule_ProvideMyOrderContractViewFactory
    implements Factory<MyOrderContract.View> {
  private final MyOrderPresenterModule module;

  public MyOrderPresenterModule_ProvideMyOrderContractViewFactory(
      MyOrderPresenterModule module) {
    // This only runs with assertions enabled; otherwise a null module shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MyOrderContract.View get() {
    // Nothing is cached here, so every get() reaches the module.
    MyOrderContract.View provided = module.provideMyOrderContractView();
    // A module built with a null view fails here, not later inside the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyOrderContract.View> create(MyOrderPresenterModule module) {
    return new MyOrderPresenterModule_ProvideMyOrderContractViewFactory(module);
  }
}

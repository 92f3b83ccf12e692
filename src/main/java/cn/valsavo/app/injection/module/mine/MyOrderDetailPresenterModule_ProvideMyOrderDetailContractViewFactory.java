package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.ui.mine.order.MyOrderDetailContract;

import dagger.internal.Factory;

/**
 * Dagger factory that asks the module for the order detail view on every get().
 */
public final class MyOrderDetailPresenterModule_ProvideMyOrderDetailContractViewFactory
    implements Factory<MyOrderDetailContract.View> {
  private final MyOrderDetailPresenterModule module;

  public MyOrderDetailPresenterModule_ProvideMyOrderDetailContractViewFactory(
      MyOrderDetailPresenterModule module) {
    // This is checked only with assertions enabled; otherwise a null module fails at the first
    // get() call.
    assert module != null;
    this.module = module;
  }

  @Override
  public MyOrderDetailContract.View get() {
    MyOrderDetailContract.View provided = module.provideMyOrderDetailContractView();
    // A module built with a null view throws NullPointerException here on request, not at
    // construction.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyOrderDetailContract.View> create(MyOrderDetailPresenterModule module) {
    return new MyOrderDetailPresenterModule_ProvideMyOrderDetailContractViewFactory(module);
  }
}

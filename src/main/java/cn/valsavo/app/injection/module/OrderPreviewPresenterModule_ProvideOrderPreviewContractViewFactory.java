/*
 * Factory that supplies OrderPreviewContract.View from the wrapped module, calling the provide
 * method anew on each get without storing the result.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.service.OrderPreviewContract;

import dagger.internal.Factory;

public final class OrderPreviewPresenterModule_ProvideOrderPreviewContractViewFactory
    implements Factory<OrderPreviewContract.View> {
  private final OrderPreviewPresenterModule module;

  public OrderPreviewPresenterModule_ProvideOrderPreviewContractViewFactory(OrderPreviewPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderPreviewContract.View get() {  
    OrderPreviewContract.View provided = module.provideOrderPreviewContractView();
    if (provided == null) {
      // A null here, for instance from a module built with a null view, is reported as a
      // NullPointerException on injection.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrderPreviewContract.View> create(OrderPreviewPresenterModule module) {
    return new OrderPreviewPresenterModule_ProvideOrderPreviewContractViewFactory(module);
  }
}

/*
 * Factory that resolves PayResultContract.View by asking the wrapped module on every get call and
 * passing along only a non-null result.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.wxapi.PayResultContract;

import dagger.internal.Factory;

public final class PayResultPresenterModule_ProvidePayResultContractViewFactory
    implements Factory<PayResultContract.View> {
  private final PayResultPresenterModule module;

  public PayResultPresenterModule_ProvidePayResultContractViewFactory(PayResultPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PayResultContract.View get() {  
    PayResultContract.View provided = module.providePayResultContractView();
    if (provided == null) {
      // Example: a module created with a null view makes each get throw here instead of handing
      // null to the caller.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PayResultContract.View> create(PayResultPresenterModule module) {
    return new PayResultPresenterModule_ProvidePayResultContractViewFactory(module);
  }
}

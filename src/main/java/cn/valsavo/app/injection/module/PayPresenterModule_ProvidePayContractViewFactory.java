/*
 * Factory that produces PayContract.View by delegating each get call to the wrapped module and
 * throwing if it returns null.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.pay.PayContract;

import dagger.internal.Factory;

public final class PayPresenterModule_ProvidePayContractViewFactory
    implements Factory<PayContract.View> {
  private final PayPresenterModule module;

  /**
   * The null check on the module is an assert, active only when assertions are enabled.
   */
  public PayPresenterModule_ProvidePayContractViewFactory(PayPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PayContract.View get() {  
    PayContract.View provided = module.providePayContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PayContract.View> create(PayPresenterModule module) {
    return new PayPresenterModule_ProvidePayContractViewFactory(module);
  }
}

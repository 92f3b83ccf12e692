/*
 * Factory that resolves HomeFragmentContract.View by asking the wrapped module on every get call
 * and passing the result through once it is known non-null.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.home.HomeFragmentContract;

import dagger.internal.Factory;

public final class HomePresenterModule_ProvideHomeFragmentContractViewFactory
    implements Factory<HomeFragmentContract.View> {
  private final HomePresenterModule module;

  public HomePresenterModule_ProvideHomeFragmentContractViewFactory(HomePresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeFragmentContract.View get() {  
    HomeFragmentContract.View provided = module.provideHomeFragmentContractView();
    // A module constructed with a null view reaches this branch and throws, so the error appears
    // at injection time rather than earlier.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeFragmentContract.View> create(HomePresenterModule module) {
    return new HomePresenterModule_ProvideHomeFragmentContractViewFactory(module);
  }
}

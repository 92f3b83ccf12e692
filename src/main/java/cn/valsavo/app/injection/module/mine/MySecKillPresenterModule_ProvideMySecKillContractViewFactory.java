package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.ui.mine.seckill.MySecKillContract;

import dagger.internal.Factory;

/**
 * Dagger factory that asks the module for the flash-sale list view on every get().
 */
public final class MySecKillPresenterModule_ProvideMySecKillContractViewFactory
    implements Factory<MySecKillContract.View> {
  private final MySecKillPresenterModule module;

  public MySecKillPresenterModule_ProvideMySecKillContractViewFactory(
      MySecKillPresenterModule module) {
    // This is checked only when assertions are enabled; a null module otherwise fails on the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MySecKillContract.View get() {
    // There is no caching at this level; each get() calls the module again.
    MySecKillContract.View provided = module.provideMySecKillContractView();
    // A null view fails at injection time, with this message, instead of inside the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MySecKillContract.View> create(MySecKillPresenterModule module) {
    return new MySecKillPresenterModule_ProvideMySecKillContractViewFactory(module);
  }
}

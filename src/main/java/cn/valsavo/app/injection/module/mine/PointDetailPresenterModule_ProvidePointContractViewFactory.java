package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.ui.mine.point.PointDetailContract;

import dagger.internal.Factory;

/**
 * Dagger factory that asks the module for the point detail view on every get().
 */
public final class PointDetailPresenterModule_ProvidePointContractViewFactory
    implements Factory<PointDetailContract.View> {
  private final PointDetailPresenterModule module;

  public PointDetailPresenterModule_ProvidePointContractViewFactory(
      PointDetailPresenterModule module) {
    // Checked only when assertions are enabled; a null module otherwise surfaces at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PointDetailContract.View get() {
    // There is no caching here; every get() delegates to the module.
    PointDetailContract.View provided = module.providePointContractView();
    // A null view is rejected at injection rather than deep inside the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PointDetailContract.View> create(PointDetailPresenterModule module) {
    return new PointDetailPresenterModule_ProvidePointContractViewFactory(module);
  }
}

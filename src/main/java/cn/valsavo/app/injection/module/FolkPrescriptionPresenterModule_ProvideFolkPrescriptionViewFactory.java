/*
 * Factory that produces FolkPrescriptionContract.View by delegating to the module it wraps on
 * every get call, with no caching of its own.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.prescription.FolkPrescriptionContract;

import dagger.internal.Factory;

public final class FolkPrescriptionPresenterModule_ProvideFolkPrescriptionViewFactory
    implements Factory<FolkPrescriptionContract.View> {
  private final FolkPrescriptionPresenterModule module;

  public FolkPrescriptionPresenterModule_ProvideFolkPrescriptionViewFactory(FolkPrescriptionPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FolkPrescriptionContract.View get() {  
    FolkPrescriptionContract.View provided = module.provideFolkPrescriptionView();
    // A module built with a null view lands here, so the failure shows up on first injection
    // rather than when the module is constructed.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point equal to the constructor; each call yields a new factory bound to the given
   * module.
   */
  public static Factory<FolkPrescriptionContract.View> create(FolkPrescriptionPresenterModule module) {
    return new FolkPrescriptionPresenterModule_ProvideFolkPrescriptionViewFactory(module);
  }
}

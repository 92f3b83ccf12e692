/*
 * Dagger members injector that fills PhysiotherapyActivity's @Inject fields: it first delegates to
 * the BaseActivity injector, then assigns the presenter and the shared-preferences helper from
 * their providers.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysiotherapyActivity_MembersInjector implements MembersInjector<PhysiotherapyActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PhysiotherapyPresenter> mPhysiotherapyPresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  public PhysiotherapyActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PhysiotherapyPresenter> mPhysiotherapyPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    // Asserts act only with assertions enabled; with them off, a null argument is stored and fails
    // on first use in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPhysiotherapyPresenterProvider != null;
    this.mPhysiotherapyPresenterProvider = mPhysiotherapyPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(PhysiotherapyActivity instance) {
    // The explicit check gives a clear message instead of a failure inside the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before the subclass's own, and each call takes a new value
    // from each provider.
    supertypeInjector.injectMembers(instance);
    instance.mPhysiotherapyPresenter = mPhysiotherapyPresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  public static MembersInjector<PhysiotherapyActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PhysiotherapyPresenter> mPhysiotherapyPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    return new PhysiotherapyActivity_MembersInjector(supertypeInjector, mPhysiotherapyPresenterProvider, mSharePrefUtilsProvider);
  }
}

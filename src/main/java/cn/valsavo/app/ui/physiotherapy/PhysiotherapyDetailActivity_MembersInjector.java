/*
 * Fills the activity's injected fields. The supertype injector sets BaseActivity's members first,
 * then a presenter and a preference helper are each taken from their providers on every
 * injectMembers call. create and the constructor only store the three collaborators.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysiotherapyDetailActivity_MembersInjector implements MembersInjector<PhysiotherapyDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PhysiotherapyDetailPresenter> mPhysiotherapyDetailPresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  public PhysiotherapyDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<PhysiotherapyDetailPresenter> mPhysiotherapyDetailPresenterProvider, Provider<SharePrefUtils> mSharePrefUtilsProvider) {  
    // These asserts check for null only when assertions are enabled. Otherwise a null provider
    // shows up later as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPhysiotherapyDetailPresenterProvider != null;
    this.mPhysiotherapyDetailPresenterProvider = mPhysiotherapyDetailPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(PhysiotherapyDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs first, so the base class's fields are set before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.mPhysiotherapyDetailPresenter = mPhysiotherapyDetailPresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  public static MembersInjector<PhysiotherapyDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<PhysiotherapyDetailPresenter> mPhysiotherapyDetailPresenterProvider, Provider<SharePrefUtils> mSharePrefUtilsProvider) {  
      return new PhysiotherapyDetailActivity_MembersInjector(supertypeInjector, mPhysiotherapyDetailPresenterProvider, mSharePrefUtilsProvider);
  }
}

/*
 * Fills the fragment's injected presenter field. injectMembers runs the BaseFragment injector on
 * the instance and then stores a presenter taken from the provider. create builds an injector from
 * the same two collaborators.
 */
package cn.valsavo.app.ui.prescription;

import cn.valsavo.app.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolkPrescriptionFragment_MembersInjector
    implements MembersInjector<FolkPrescriptionFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<FolkPrescriptionPresenter> mFolkPrescriptionPresenterProvider;

  public FolkPrescriptionFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FolkPrescriptionPresenter> mFolkPrescriptionPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFolkPrescriptionPresenterProvider != null;
    this.mFolkPrescriptionPresenterProvider = mFolkPrescriptionPresenterProvider;
  }

  @Override
  public void injectMembers(FolkPrescriptionFragment instance) {
    // A null fragment is rejected with an explicit message before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so BaseFragment's members are set before
    // mFolkPrescriptionPresenter.
    supertypeInjector.injectMembers(instance);
    instance.mFolkPrescriptionPresenter = mFolkPrescriptionPresenterProvider.get();
  }

  public static MembersInjector<FolkPrescriptionFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<FolkPrescriptionPresenter> mFolkPrescriptionPresenterProvider) {
    return new FolkPrescriptionFragment_MembersInjector(
        supertypeInjector, mFolkPrescriptionPresenterProvider);
  }
}

/*
 * Fills the activity's injected presenter field. injectMembers first runs the BaseActivity
 * injector on the instance, then takes a presenter from the provider and stores it in
 * mFolkPrescriptionPresenter. create builds an injector from the same two collaborators.
 */
package cn.valsavo.app.ui.prescription;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolkPrescriptionActivity_MembersInjector
    implements MembersInjector<FolkPrescriptionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<FolkPrescriptionPresenter> mFolkPrescriptionPresenterProvider;

  public FolkPrescriptionActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FolkPrescriptionPresenter> mFolkPrescriptionPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mFolkPrescriptionPresenterProvider != null;
    this.mFolkPrescriptionPresenterProvider = mFolkPrescriptionPresenterProvider;
  }

  @Override
  public void injectMembers(FolkPrescriptionActivity instance) {
    // A null target is rejected with an explicit message before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, so BaseActivity's members are set before the subclass
    // field.
    supertypeInjector.injectMembers(instance);
    instance.mFolkPrescriptionPresenter = mFolkPrescriptionPresenterProvider.get();
  }

  public static MembersInjector<FolkPrescriptionActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<FolkPrescriptionPresenter> mFolkPrescriptionPresenterProvider) {
    return new FolkPrescriptionActivity_MembersInjector(
        supertypeInjector, mFolkPrescriptionPresenterProvider);
  }
}

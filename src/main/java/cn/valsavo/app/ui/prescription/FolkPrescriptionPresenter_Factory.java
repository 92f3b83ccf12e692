/*
 * Builds a new FolkPrescriptionPresenter each time get is called. It pulls a view and a model from
 * the two providers and passes them to the constructor. It then runs the members injector on the
 * finished object, so field injection happens after construction. create is a static helper that
 * wraps the same three collaborators.
 */
package cn.valsavo.app.ui.prescription;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FolkPrescriptionPresenter_Factory
    implements Factory<FolkPrescriptionPresenter> {
  private final MembersInjector<FolkPrescriptionPresenter> membersInjector;
  private final Provider<FolkPrescriptionContract.View> viewProvider;
  private final Provider<FolkPrescriptionModel> modelProvider;

  public FolkPrescriptionPresenter_Factory(
      MembersInjector<FolkPrescriptionPresenter> membersInjector,
      Provider<FolkPrescriptionContract.View> viewProvider,
      Provider<FolkPrescriptionModel> modelProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public FolkPrescriptionPresenter get() {
    FolkPrescriptionPresenter instance =
        new FolkPrescriptionPresenter(viewProvider.get(), modelProvider.get());
    // Field injection runs only after the constructor returns, so injected fields are still unset
    // while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FolkPrescriptionPresenter> create(
      MembersInjector<FolkPrescriptionPresenter> membersInjector,
      Provider<FolkPrescriptionContract.View> viewProvider,
      Provider<FolkPrescriptionModel> modelProvider) {
    return new FolkPrescriptionPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

/*
 * Builds TechnicianCommentPresenter instances. Each get() takes a view and a model from the
 * providers and passes them to the constructor. It then runs the members injector on the new
 * object, so field injection always follows construction.
 */
package cn.valsavo.app.ui.physiotherapy;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnicianCommentPresenter_Factory implements Factory<TechnicianCommentPresenter> {
  private final MembersInjector<TechnicianCommentPresenter> membersInjector;
  private final Provider<TechnicianCommentContract.View> viewProvider;
  private final Provider<TechnicianCommentModel> modelProvider;

  public TechnicianCommentPresenter_Factory(
      MembersInjector<TechnicianCommentPresenter> membersInjector,
      Provider<TechnicianCommentContract.View> viewProvider, Provider<TechnicianCommentModel> modelProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TechnicianCommentPresenter get() {
    TechnicianCommentPresenter instance =
        new TechnicianCommentPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor and returns the result typed as the
   * Factory interface.
   */
  public static Factory<TechnicianCommentPresenter> create(
      MembersInjector<TechnicianCommentPresenter> membersInjector,
      Provider<TechnicianCommentContract.View> viewProvider, Provider<TechnicianCommentModel> modelProvider) {
    return new TechnicianCommentPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

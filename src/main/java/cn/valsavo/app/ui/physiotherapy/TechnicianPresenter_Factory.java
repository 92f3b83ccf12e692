/*
 * Builds a TechnicianPresenter on demand for Dagger. Each get() call takes a fresh view and model
 * from the providers, passes them to the constructor, and then runs the members injector on the
 * new object before returning it.
 */
package cn.valsavo.app.ui.physiotherapy;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnicianPresenter_Factory implements Factory<TechnicianPresenter> {
  private final MembersInjector<TechnicianPresenter> membersInjector;
  private final Provider<TechnicianContract.View> viewProvider;
  private final Provider<TechnicianModel> modelProvider;

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider is stored as is.
   */
  public TechnicianPresenter_Factory(
      MembersInjector<TechnicianPresenter> membersInjector,
      Provider<TechnicianContract.View> viewProvider,
      Provider<TechnicianModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TechnicianPresenter get() {
    TechnicianPresenter instance =
        new TechnicianPresenter(viewProvider.get(), modelProvider.get());
    // Field and method injection happens after construction, so injected members are still unset
    // while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TechnicianPresenter> create(
      MembersInjector<TechnicianPresenter> membersInjector,
      Provider<TechnicianContract.View> viewProvider,
      Provider<TechnicianModel> modelProvider) {
    return new TechnicianPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

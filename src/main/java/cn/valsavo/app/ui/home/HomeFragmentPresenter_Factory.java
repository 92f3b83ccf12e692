/*
 * Creates HomeFragmentPresenter instances: each get call builds a presenter from the current view
 * and model providers through its constructor, then runs the members injector on it before
 * returning it, so both constructor and field injection are applied.
 */
package cn.valsavo.app.ui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private final MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector;

  private final Provider<HomeFragmentContract.View> viewProvider;

  private final Provider<HomeFragmentModel> modelProvider;

  public HomeFragmentPresenter_Factory(
      MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector,
      Provider<HomeFragmentContract.View> viewProvider,
      Provider<HomeFragmentModel> modelProvider) {  
    // Each dependency is checked with assert, which only runs when the JVM has assertions enabled.
    assert homeFragmentPresenterMembersInjector != null;
    this.homeFragmentPresenterMembersInjector = homeFragmentPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeFragmentPresenter get() {  
    HomeFragmentPresenter instance = new HomeFragmentPresenter(viewProvider.get(), modelProvider.get());
    // Field injection runs after construction, so any injected fields are still unset while the
    // constructor body runs.
    homeFragmentPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point taking the same three dependencies as the constructor.
   */
  public static Factory<HomeFragmentPresenter> create(
      MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector,
      Provider<HomeFragmentContract.View> viewProvider,
      Provider<HomeFragmentModel> modelProvider) {  
    return new HomeFragmentPresenter_Factory(
        homeFragmentPresenterMembersInjector, viewProvider, modelProvider);
  }
}

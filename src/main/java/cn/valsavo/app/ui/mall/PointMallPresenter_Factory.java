/*
 * Dagger Factory that builds PointMallPresenter. Each get() pulls a view and a model from their
 * providers, passes them to the @Inject constructor, and then hands the new instance to the
 * members injector before returning it.
 */
package cn.valsavo.app.ui.mall;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointMallPresenter_Factory implements Factory<PointMallPresenter> {
  private final MembersInjector<PointMallPresenter> membersInjector;

  private final Provider<PointMallContract.View> viewProvider;

  private final Provider<PointMallModel> modelProvider;

  public PointMallPresenter_Factory(MembersInjector<PointMallPresenter> membersInjector,
      Provider<PointMallContract.View> viewProvider, Provider<PointMallModel> modelProvider) {
    // These asserts only run when JVM assertions are enabled; otherwise a null argument is stored
    // as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PointMallPresenter get() {
    // No caching happens here: every get() makes a new presenter and asks both providers again.
    PointMallPresenter instance = new PointMallPresenter(viewProvider.get(), modelProvider.get());
    // Runs after the constructor, so any injected members are set after the constructor's own
    // assignments.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PointMallPresenter> create(
      MembersInjector<PointMallPresenter> membersInjector,
      Provider<PointMallContract.View> viewProvider,
      Provider<PointMallModel> modelProvider) {
    return new PointMallPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

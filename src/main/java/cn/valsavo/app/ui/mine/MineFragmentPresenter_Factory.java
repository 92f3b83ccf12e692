/*
 * Builds MineFragmentPresenter for the dependency graph in two steps. First comes constructor
 * injection with a View and a Model pulled from the providers. Then field injection is run on the
 * new instance through membersInjector before it is returned. Every get() call creates a new
 * presenter.
 */
package cn.valsavo.app.ui.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineFragmentPresenter_Factory implements Factory<MineFragmentPresenter> {
  private final MembersInjector<MineFragmentPresenter> membersInjector;
  private final Provider<MineFragmentContract.View> viewProvider;
  private final Provider<MineFragmentModel> modelProvider;

  public MineFragmentPresenter_Factory(
      MembersInjector<MineFragmentPresenter> membersInjector,
      Provider<MineFragmentContract.View> viewProvider,
      Provider<MineFragmentModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineFragmentPresenter get() {
    MineFragmentPresenter instance = new MineFragmentPresenter(viewProvider.get(), modelProvider.get());
    // Members are injected only after construction, so fields filled here are not yet available
    // inside the presenter's constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MineFragmentPresenter> create(
      MembersInjector<MineFragmentPresenter> membersInjector,
      Provider<MineFragmentContract.View> viewProvider,
      Provider<MineFragmentModel> modelProvider) {
    return new MineFragmentPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

/*
 * Constructs SecondKillPresenter with a view and a model taken from providers, then runs the
 * members injector on the new instance before returning it. Each get builds a new presenter and
 * asks both providers again.
 */
package cn.valsavo.app.ui.discovery;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecondKillPresenter_Factory implements Factory<SecondKillPresenter> {
  private final MembersInjector<SecondKillPresenter> membersInjector;
  private final Provider<SecondKillContract.View> viewProvider;
  private final Provider<SecondKillModel> modelProvider;

  public SecondKillPresenter_Factory(
      MembersInjector<SecondKillPresenter> membersInjector,
      Provider<SecondKillContract.View> viewProvider,
      Provider<SecondKillModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public SecondKillPresenter get() {  
    SecondKillPresenter instance = new SecondKillPresenter(viewProvider.get(), modelProvider.get());
    // Member injection runs after construction, so nothing it sets is available inside the
    // presenter constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SecondKillPresenter> create(
      MembersInjector<SecondKillPresenter> membersInjector,
      Provider<SecondKillContract.View> viewProvider,
      Provider<SecondKillModel> modelProvider) {  
      return new SecondKillPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

/*
 * Makes a new ChargePresenter on each get, building it with a view and a ChargeModel from their
 * providers. The new instance then goes to membersInjector for any field injection before it is
 * returned. create wraps the constructor for use when wiring the component.
 */
package cn.valsavo.app.ui.mine.charge;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargePresenter_Factory implements Factory<ChargePresenter> {
  private final MembersInjector<ChargePresenter> membersInjector;
  private final Provider<ChargeContract.View> viewProvider;
  private final Provider<ChargeModel> modelProvider;

  public ChargePresenter_Factory(
      MembersInjector<ChargePresenter> membersInjector,
      Provider<ChargeContract.View> viewProvider,
      Provider<ChargeModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ChargePresenter get() {
    // Member injection needs an existing instance, so construction comes first; each get yields a
    // distinct presenter.
    ChargePresenter instance = new ChargePresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChargePresenter> create(
      MembersInjector<ChargePresenter> membersInjector,
      Provider<ChargeContract.View> viewProvider,
      Provider<ChargeModel> modelProvider) {
    return new ChargePresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

/*
 * Builds TechnicianDetailPresenter instances. Each get() takes a view and a model from the
 * providers and constructs the presenter with them. Only then does it run the members injector, so
 * injected fields are set after the constructor has assigned mView and mModel.
 */
package cn.valsavo.app.ui.physiotherapy;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TechnicianDetailPresenter_Factory implements Factory<TechnicianDetailPresenter> {
  private final MembersInjector<TechnicianDetailPresenter> membersInjector;
  private final Provider<TechnicianDetailContract.View> viewProvider;
  private final Provider<TechnicianDetailModel> modelProvider;

  public TechnicianDetailPresenter_Factory(
      MembersInjector<TechnicianDetailPresenter> membersInjector,
      Provider<TechnicianDetailContract.View> viewProvider, Provider<TechnicianDetailModel> modelProvider) {
    // These asserts guard only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public TechnicianDetailPresenter get() {
    TechnicianDetailPresenter instance =
        new TechnicianDetailPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Convenience creator that returns the factory through its interface type.
   */
  public static Factory<TechnicianDetailPresenter> create(
      MembersInjector<TechnicianDetailPresenter> membersInjector,
      Provider<TechnicianDetailContract.View> viewProvider, Provider<TechnicianDetailModel> modelProvider) {
    return new TechnicianDetailPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

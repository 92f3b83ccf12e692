/*
 * Dagger factory for PhysiotherapyPresenter. Each get takes a view and a model from the providers,
 * constructs the presenter with them, and then applies the members injector. create is the static
 * entry point, and the asserts reject null inputs only when assertions are enabled.
 */
package cn.valsavo.app.ui.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysiotherapyPresenter_Factory implements Factory<PhysiotherapyPresenter> {
  private final MembersInjector<PhysiotherapyPresenter> membersInjector;
  private final Provider<PhysiotherapyContract.View> viewProvider;
  private final Provider<PhysiotherapyModel> modelProvider;

  public PhysiotherapyPresenter_Factory(MembersInjector<PhysiotherapyPresenter> membersInjector, Provider<PhysiotherapyContract.View> viewProvider, Provider<PhysiotherapyModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhysiotherapyPresenter get() {
    PhysiotherapyPresenter instance = new PhysiotherapyPresenter(viewProvider.get(), modelProvider.get());
    // Field injection runs after the constructor, so the constructor sees only its two arguments;
    // every get returns a separate, newly built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhysiotherapyPresenter> create(MembersInjector<PhysiotherapyPresenter> membersInjector, Provider<PhysiotherapyContract.View> viewProvider, Provider<PhysiotherapyModel> modelProvider) {
    return new PhysiotherapyPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

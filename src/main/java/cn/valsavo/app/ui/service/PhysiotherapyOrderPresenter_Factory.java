/*
 * Dagger factory for PhysiotherapyOrderPresenter. On each get it builds the presenter with a view
 * and a model from its providers, then runs the members injector on the new instance before
 * returning it. create is the static entry point; the asserts check the three inputs for null only
 * when assertions are enabled.
 */
package cn.valsavo.app.ui.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysiotherapyOrderPresenter_Factory implements Factory<PhysiotherapyOrderPresenter> {
  private final MembersInjector<PhysiotherapyOrderPresenter> membersInjector;
  private final Provider<PhysiotherapyOrderContract.View> viewProvider;
  private final Provider<PhysiotherapyOrderModel> modelProvider;

  public PhysiotherapyOrderPresenter_Factory(MembersInjector<PhysiotherapyOrderPresenter> membersInjector, Provider<PhysiotherapyOrderContract.View> viewProvider, Provider<PhysiotherapyOrderModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhysiotherapyOrderPresenter get() {
    PhysiotherapyOrderPresenter instance = new PhysiotherapyOrderPresenter(viewProvider.get(), modelProvider.get());
    // Constructor injection comes first and field injection second, so any fields injected into
    // the presenter are set only after the constructor has assigned mView and mModel; the
    // constructor cannot rely on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhysiotherapyOrderPresenter> create(MembersInjector<PhysiotherapyOrderPresenter> membersInjector, Provider<PhysiotherapyOrderContract.View> viewProvider, Provider<PhysiotherapyOrderModel> modelProvider) {
    return new PhysiotherapyOrderPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

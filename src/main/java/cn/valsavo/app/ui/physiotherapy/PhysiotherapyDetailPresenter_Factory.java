/*
 * Creates a new presenter on each get. The view and model come from their providers and go to the
 * constructor, and the members injector then runs on the finished instance. create and the
 * constructor only store the three collaborators.
 */
package cn.valsavo.app.ui.physiotherapy;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhysiotherapyDetailPresenter_Factory implements Factory<PhysiotherapyDetailPresenter> {
  private final MembersInjector<PhysiotherapyDetailPresenter> membersInjector;
  private final Provider<PhysiotherapyDetailContract.View> viewProvider;
  private final Provider<PhysiotherapyDetailModel> modelProvider;

  public PhysiotherapyDetailPresenter_Factory(MembersInjector<PhysiotherapyDetailPresenter> membersInjector, Provider<PhysiotherapyDetailContract.View> viewProvider, Provider<PhysiotherapyDetailModel> modelProvider) {  
    // These null checks apply only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PhysiotherapyDetailPresenter get() {  
    PhysiotherapyDetailPresenter instance = new PhysiotherapyDetailPresenter(viewProvider.get(), modelProvider.get());
    // Runs after the constructor has set mView and mModel, so the constructor never sees
    // field-injected values.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PhysiotherapyDetailPresenter> create(MembersInjector<PhysiotherapyDetailPresenter> membersInjector, Provider<PhysiotherapyDetailContract.View> viewProvider, Provider<PhysiotherapyDetailModel> modelProvider) {  
    return new PhysiotherapyDetailPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

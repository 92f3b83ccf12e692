/*
 * Builds a PointDetailPresenter on each get. The view and model come from their providers and go
 * to the constructor, then the members injector runs on the new instance before it is returned.
 * Because that injection happens after construction, anything it sets is not yet available inside
 * the constructor.
 */
package cn.valsavo.app.ui.mine.point;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointDetailPresenter_Factory implements Factory<PointDetailPresenter> {
  private final MembersInjector<PointDetailPresenter> membersInjector;
  private final Provider<PointDetailContract.View> viewProvider;
  private final Provider<PointDetailModel> modelProvider;

  public PointDetailPresenter_Factory(MembersInjector<PointDetailPresenter> membersInjector, Provider<PointDetailContract.View> viewProvider, Provider<PointDetailModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PointDetailPresenter get() {  
    // A new presenter is made on every get; this factory keeps no instance of its own.
    PointDetailPresenter instance = new PointDetailPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PointDetailPresenter> create(MembersInjector<PointDetailPresenter> membersInjector, Provider<PointDetailContract.View> viewProvider, Provider<PointDetailModel> modelProvider) {  
      return new PointDetailPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

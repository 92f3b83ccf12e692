/*
 * Creates GroupDetailPresenter instances for Dagger. On each get() a view and a detail model are
 * taken from their providers and passed to the constructor. The members injector then runs on the
 * new presenter before it is returned.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupDetailPresenter_Factory implements Factory<GroupDetailPresenter> {
  private final MembersInjector<GroupDetailPresenter> membersInjector;
  private final Provider<GroupDetailContract.View> viewProvider;
  private final Provider<GroupDetailModel> modelProvider;

  /**
   * The three null checks are assert statements and are inactive unless assertions are enabled.
   */
  public GroupDetailPresenter_Factory(MembersInjector<GroupDetailPresenter> membersInjector, Provider<GroupDetailContract.View> viewProvider, Provider<GroupDetailModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public GroupDetailPresenter get() {  
    GroupDetailPresenter instance = new GroupDetailPresenter(viewProvider.get(), modelProvider.get());
    // Runs after construction because field injection needs the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point for building this factory.
   */
  public static Factory<GroupDetailPresenter> create(MembersInjector<GroupDetailPresenter> membersInjector, Provider<GroupDetailContract.View> viewProvider, Provider<GroupDetailModel> modelProvider) {  
    return new GroupDetailPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

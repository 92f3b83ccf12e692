/*
 * Builds MyOrderDetailPresenter for Dagger. get() constructs a new presenter from the view and
 * model providers, then runs the members injector on it before returning it, so field injection
 * always follows construction. Each get() call yields a fresh instance.
 */
package cn.valsavo.app.ui.mine.order;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderDetailPresenter_Factory implements Factory<MyOrderDetailPresenter> {
  private final MembersInjector<MyOrderDetailPresenter> membersInjector;
  private final Provider<MyOrderDetailContract.View> viewProvider;
  private final Provider<MyOrderDetailModel> modelProvider;

  public MyOrderDetailPresenter_Factory(MembersInjector<MyOrderDetailPresenter> membersInjector, Provider<MyOrderDetailContract.View> viewProvider, Provider<MyOrderDetailModel> modelProvider) {  
    // These asserts only run when JVM assertions are enabled. Otherwise a null argument is stored
    // and fails later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyOrderDetailPresenter get() {  
    // The providers are queried on every get(), so the presenter receives whatever view and model
    // they return at that moment.
    MyOrderDetailPresenter instance = new MyOrderDetailPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyOrderDetailPresenter> create(MembersInjector<MyOrderDetailPresenter> membersInjector, Provider<MyOrderDetailContract.View> viewProvider, Provider<MyOrderDetailModel> modelProvider) {  
    return new MyOrderDetailPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

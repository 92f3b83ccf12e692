/*
 * Builds MyOrderPresenter for Dagger. get() constructs a presenter from the current view and model
 * providers, then runs the members injector on it. Each call returns a fresh instance.
 */
package cn.valsavo.app.ui.mine.order;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  private final MembersInjector<MyOrderPresenter> membersInjector;
  private final Provider<MyOrderContract.View> viewProvider;
  private final Provider<MyOrderModel> modelProvider;

  public MyOrderPresenter_Factory(MembersInjector<MyOrderPresenter> membersInjector, Provider<MyOrderContract.View> viewProvider, Provider<MyOrderModel> modelProvider) {  
    // Null checks run only when assertions are enabled; otherwise a null is stored and fails in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyOrderPresenter get() {  
    // Constructor injection comes first, and injectMembers runs on the finished object, so any
    // injected fields are set after mView and mModel.
    MyOrderPresenter instance = new MyOrderPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyOrderPresenter> create(MembersInjector<MyOrderPresenter> membersInjector, Provider<MyOrderContract.View> viewProvider, Provider<MyOrderModel> modelProvider) {  
    return new MyOrderPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

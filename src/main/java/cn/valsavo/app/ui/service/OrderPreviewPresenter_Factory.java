/*
 * Dagger factory that builds an OrderPreviewPresenter from a view provider and a model provider,
 * then passes the new instance to a members injector.
 */
package cn.valsavo.app.ui.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPreviewPresenter_Factory implements Factory<OrderPreviewPresenter> {
  private final MembersInjector<OrderPreviewPresenter> membersInjector;
  private final Provider<OrderPreviewContract.View> viewProvider;
  private final Provider<OrderPreviewModel> modelProvider;

  public OrderPreviewPresenter_Factory(
      MembersInjector<OrderPreviewPresenter> membersInjector,
      Provider<OrderPreviewContract.View> viewProvider,
      Provider<OrderPreviewModel> modelProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderPreviewPresenter get() {
    // Each call builds a new presenter from the current provider values, and field injection runs
    // only after the constructor has assigned the view and model.
    OrderPreviewPresenter instance = new OrderPreviewPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderPreviewPresenter> create(
      MembersInjector<OrderPreviewPresenter> membersInjector,
      Provider<OrderPreviewContract.View> viewProvider,
      Provider<OrderPreviewModel> modelProvider) {
    return new OrderPreviewPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.OrderPreviewPresenterModule;
import cn.valsavo.app.injection.module.OrderPreviewPresenterModule_ProvideOrderPreviewContractViewFactory;
import cn.valsavo.app.ui.service.OrderPreviewActivity;
import cn.valsavo.app.ui.service.OrderPreviewActivity_MembersInjector;
import cn.valsavo.app.ui.service.OrderPreviewContract;
import cn.valsavo.app.ui.service.OrderPreviewModel;
import cn.valsavo.app.ui.service.OrderPreviewModel_Factory;
import cn.valsavo.app.ui.service.OrderPreviewPresenter;
import cn.valsavo.app.ui.service.OrderPreviewPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Builds the graph that fills an OrderPreviewActivity: its presenter, the bus and SharePrefUtils.
 */
public final class DaggerOrderPreviewComponent implements OrderPreviewComponent {
  private Provider<OrderPreviewContract.View> provideOrderPreviewContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<Bus> getBusProvider;

  private Provider<OrderPreviewModel> orderPreviewModelProvider;

  private Provider<OrderPreviewPresenter> orderPreviewPresenterProvider;

  private MembersInjector<OrderPreviewActivity> orderPreviewActivityMembersInjector;

  private DaggerOrderPreviewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // ScopedProvider keeps the first view it obtains, so the presenter and any later lookup in
    // this component share that one view.
    this.provideOrderPreviewContractViewProvider =
        ScopedProvider.create(
            OrderPreviewPresenterModule_ProvideOrderPreviewContractViewFactory.create(
                builder.orderPreviewPresenterModule));

    // Asks AppComponent on each get() instead of once here, so this component keeps no ApiService
    // of its own.
    this.getApiServiceProvider = new Factory<ApiService>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {
        ApiService provided = appComponent.getApiService();
        // A null from AppComponent fails here with NullPointerException instead of reaching the
        // model.
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.getSharePrefUtilsProvider = new Factory<SharePrefUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SharePrefUtils get() {
        SharePrefUtils provided = appComponent.getSharePrefUtils();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.getBusProvider = new Factory<Bus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Bus get() {
        Bus provided = appComponent.getBus();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // The model takes the api and preference providers, so both must be assigned above this line;
    // a provider still null here would be captured as null.
    this.orderPreviewModelProvider =
        OrderPreviewModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // noOp means the presenter gets no field injection after construction, only the view and the
    // model.
    this.orderPreviewPresenterProvider =
        OrderPreviewPresenter_Factory.create(
            MembersInjectors.<OrderPreviewPresenter>noOp(),
            provideOrderPreviewContractViewProvider,
            orderPreviewModelProvider);

    // The presenter provider is not wrapped in ScopedProvider, so each injectMembers call asks its
    // factory again rather than reusing a kept presenter.
    this.orderPreviewActivityMembersInjector =
        OrderPreviewActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            orderPreviewPresenterProvider,
            getBusProvider,
            getSharePrefUtilsProvider);
  }

  @Override
  public void inject(OrderPreviewActivity orderPreviewActivity) {
    orderPreviewActivityMembersInjector.injectMembers(orderPreviewActivity);
  }

  public static final class Builder {
    private OrderPreviewPresenterModule orderPreviewPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and appComponent are required, so a missing one fails here with
     * IllegalStateException rather than later at inject.
     */
    public OrderPreviewComponent build() {
      if (orderPreviewPresenterModule == null) {
        throw new IllegalStateException("orderPreviewPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerOrderPreviewComponent(this);
    }

    /**
     * A null module is refused at once, so the exception names the argument.
     */
    public Builder orderPreviewPresenterModule(
        OrderPreviewPresenterModule orderPreviewPresenterModule) {
      if (orderPreviewPresenterModule == null) {
        throw new NullPointerException("orderPreviewPresenterModule");
      }
      this.orderPreviewPresenterModule = orderPreviewPresenterModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}

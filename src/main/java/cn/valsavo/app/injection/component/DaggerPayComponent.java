/*
 * Supplies PayActivity with its dependencies by chaining providers: ApiService and SharePrefUtils
 * from an AppComponent feed PayModel, PayModel and a view from PayPresenterModule feed
 * PayPresenter, and the presenter together with a Bus reaches the activity's members injector. The
 * whole chain is built once, in initialize, when Builder.build() succeeds; after that, inject can
 * be called any number of times on the same component.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.PayPresenterModule;
import cn.valsavo.app.injection.module.PayPresenterModule_ProvidePayContractViewFactory;
import cn.valsavo.app.pay.PayActivity;
import cn.valsavo.app.pay.PayActivity_MembersInjector;
import cn.valsavo.app.pay.PayContract;
import cn.valsavo.app.pay.PayModel;
import cn.valsavo.app.pay.PayModel_Factory;
import cn.valsavo.app.pay.presenter.PayPresenter;
import cn.valsavo.app.pay.presenter.PayPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerPayComponent implements PayComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<PayPresenter> payPresenterProvider;

  private Provider<PayModel> payModelProvider;

  private Provider<PayContract.View> providePayContractViewProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<Bus> getBusProvider;

  private MembersInjector<PayActivity> payActivityMembersInjector;

  /**
   * The constructor is private, so Builder.build() is the only caller, and that method has already
   * checked both builder fields for null; the assert only runs when assertions are enabled.
   */
  private DaggerPayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call keeps the provider objects it is handed at that moment,
   * so a provider must be assigned before it is passed on. Moving the payModelProvider line below
   * the presenter line would give PayPresenter_Factory a null provider.
   */
  private void initialize(final Builder builder) {

    // Does not cache: every get() asks the AppComponent again, and a null answer becomes a
    // NullPointerException right here instead of reaching PayModel.
    this.getApiServiceProvider = new Factory<ApiService>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {
        ApiService provided = appComponent.getApiService();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // ScopedProvider keeps the first view returned, so every presenter drawn from this component
    // shares that one view instance.
    this.providePayContractViewProvider = ScopedProvider.create(PayPresenterModule_ProvidePayContractViewFactory.create(builder.payPresenterModule));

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

    this.payModelProvider = PayModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // The no-op members injector leaves the presenter with only its constructor arguments. Unlike
    // the view, this provider is not wrapped in ScopedProvider.
    this.payPresenterProvider = PayPresenter_Factory.create(MembersInjectors.<PayPresenter>noOp(), providePayContractViewProvider, payModelProvider);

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

    // This comes last because it consumes both payPresenterProvider and getBusProvider, which must
    // already be set.
    this.payActivityMembersInjector = PayActivity_MembersInjector.create(MembersInjectors.noOp(), payPresenterProvider, getBusProvider);
  }

  @Override
  public void inject(PayActivity payActivity) {
    payActivityMembersInjector.injectMembers(payActivity);
  }

  public static final class Builder {
    private PayPresenterModule payPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are required. A missing one fails here with IllegalStateException, not later as
     * a null inside a provider.
     */
    public PayComponent build() {
      if (payPresenterModule == null) {
        throw new IllegalStateException("payPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPayComponent(this);
    }

    /**
     * Null is rejected at once. A second call replaces the first module, so build() uses the last
     * value set.
     */
    public Builder payPresenterModule(PayPresenterModule payPresenterModule) {
      if (payPresenterModule == null) {
        throw new NullPointerException("payPresenterModule");
      }
      this.payPresenterModule = payPresenterModule;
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

/*
 * Wires the physiotherapy order screen from a PhysiotherapyOrderPresenterModule and an
 * AppComponent. The Builder collects both, and build() rejects a missing one. The constructor then
 * turns them into a chain of providers: Bus, ApiService and SharePrefUtils come from the
 * AppComponent, and the contract view comes from the module. The model is built from the API and
 * preference providers, and the presenter from the view and model. inject() hands an activity to a
 * members injector fed by the Bus and presenter providers, so a component must be built before
 * anything is injected.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.PhysiotherapyOrderPresenterModule;
import cn.valsavo.app.injection.module.PhysiotherapyOrderPresenterModule_ProvidePhysiotherapyOrderContractViewFactory;
import cn.valsavo.app.ui.service.PhysiotherapyOrderActivity;
import cn.valsavo.app.ui.service.PhysiotherapyOrderActivity_MembersInjector;
import cn.valsavo.app.ui.service.PhysiotherapyOrderContract;
import cn.valsavo.app.ui.service.PhysiotherapyOrderModel;
import cn.valsavo.app.ui.service.PhysiotherapyOrderModel_Factory;
import cn.valsavo.app.ui.service.PhysiotherapyOrderPresenter;
import cn.valsavo.app.ui.service.PhysiotherapyOrderPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerPhysiotherapyOrderComponent implements PhysiotherapyOrderComponent {
  private MembersInjector<PhysiotherapyOrderActivity> physiotherapyOrderActivityMembersInjector;

  private Provider<Bus> getBusProvider;

  private Provider<PhysiotherapyOrderContract.View> providePhysiotherapyOrderContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<PhysiotherapyOrderModel> physiotherapyOrderModelProvider;

  private Provider<PhysiotherapyOrderPresenter> physiotherapyOrderPresenterProvider;

  private DaggerPhysiotherapyOrderComponent(Builder builder) {
    // Only build() calls this private constructor, passing itself, so the check holds for any
    // instance obtained through builder(). It runs only when JVM assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Each get() asks the AppComponent again and keeps nothing, so whether callers share one Bus
    // depends on the AppComponent. A null result becomes a NullPointerException here rather than
    // being injected.
    this.getBusProvider = new Factory<Bus>() {
      // Read once, when this anonymous factory is created inside initialize, so changing the
      // Builder afterwards does not affect this component.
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
    // ScopedProvider keeps the first view it gets from the module and returns it on every later
    // get(). Every presenter built by this component therefore receives the same view object.
    this.providePhysiotherapyOrderContractViewProvider =
        ScopedProvider.create(
            PhysiotherapyOrderPresenterModule_ProvidePhysiotherapyOrderContractViewFactory.create(
                builder.physiotherapyOrderPresenterModule));
    this.getApiServiceProvider =
        new Factory<ApiService>() {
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
    this.getSharePrefUtilsProvider =
        new Factory<SharePrefUtils>() {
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
    // Must come after the API and preference providers are assigned. create receives the fields'
    // current values, so moving this line earlier would pass null providers into the model
    // factory.
    this.physiotherapyOrderModelProvider =
        PhysiotherapyOrderModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
    // Not wrapped in ScopedProvider, so nothing is cached at this level. The noOp injector means
    // no members are injected into the presenter after it is constructed.
    this.physiotherapyOrderPresenterProvider =
        PhysiotherapyOrderPresenter_Factory.create(
            MembersInjectors.<PhysiotherapyOrderPresenter>noOp(),
            providePhysiotherapyOrderContractViewProvider,
            physiotherapyOrderModelProvider);
    // Assigned last because it needs the Bus and presenter providers already set. The leading noOp
    // injects nothing for superclass members.
    this.physiotherapyOrderActivityMembersInjector =
        PhysiotherapyOrderActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getBusProvider,
            physiotherapyOrderPresenterProvider);
  }

  @Override
  public void inject(PhysiotherapyOrderActivity physiotherapyOrderActivity) {
    // Providers are queried now, at injection time, not when the component was built, so
    // AppComponent getters run once per inject() call.
    physiotherapyOrderActivityMembersInjector.injectMembers(physiotherapyOrderActivity);
  }

  public static final class Builder {
    private PhysiotherapyOrderPresenterModule physiotherapyOrderPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent. For example, a Builder given only
     * appComponent fails here with IllegalStateException naming the module, instead of failing
     * later inside a provider.
     */
    public PhysiotherapyOrderComponent build() {
      if (physiotherapyOrderPresenterModule == null) {
        throw new IllegalStateException("physiotherapyOrderPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPhysiotherapyOrderComponent(this);
    }

    /**
     * Rejects null at once. Calling it twice replaces the earlier module, and build() uses the
     * last one.
     */
    public Builder physiotherapyOrderPresenterModule(
        PhysiotherapyOrderPresenterModule physiotherapyOrderPresenterModule) {
      if (physiotherapyOrderPresenterModule == null) {
        throw new NullPointerException("physiotherapyOrderPresenterModule");
      }
      this.physiotherapyOrderPresenterModule = physiotherapyOrderPresenterModule;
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

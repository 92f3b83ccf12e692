/*
 * Wires the second kill screen from a SecondKillPresenterModule and an AppComponent. ApiService
 * and SharePrefUtils are fetched from the AppComponent on each request. The contract view comes
 * from the module and is cached per component. The model is built from the two AppComponent
 * providers, and the presenter from the view and model. inject() passes the activity to a members
 * injector fed by the presenter and preference providers, so the same preference provider serves
 * both model and activity.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.SecondKillPresenterModule;
import cn.valsavo.app.injection.module.SecondKillPresenterModule_ProvideSecondKillContractViewFactory;
import cn.valsavo.app.ui.discovery.SecondKillActivity;
import cn.valsavo.app.ui.discovery.SecondKillActivity_MembersInjector;
import cn.valsavo.app.ui.discovery.SecondKillContract;
import cn.valsavo.app.ui.discovery.SecondKillModel;
import cn.valsavo.app.ui.discovery.SecondKillModel_Factory;
import cn.valsavo.app.ui.discovery.SecondKillPresenter;
import cn.valsavo.app.ui.discovery.SecondKillPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerSecondKillComponent implements SecondKillComponent {
  private MembersInjector<SecondKillActivity> secondKillActivityMembersInjector;

  private Provider<SecondKillContract.View> provideSecondKillContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<SecondKillModel> secondKillModelProvider;

  private Provider<SecondKillPresenter> secondKillPresenterProvider;

  private DaggerSecondKillComponent(Builder builder) {
    // The private constructor is called only from build() with the Builder itself; the check runs
    // only with assertions on.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The module's view is fetched on the first get() and then returned unchanged, giving every
    // presenter of this component the same view.
    this.provideSecondKillContractViewProvider =
        ScopedProvider.create(
            SecondKillPresenterModule_ProvideSecondKillContractViewFactory.create(
                builder.secondKillPresenterModule));
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Fixed when the factory object is created inside initialize; the Builder is not
          // consulted again.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Called on every get(), so no ApiService is cached here; a null becomes a
            // NullPointerException at that call.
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
            // Same pattern as the API factory: fetched per call, with null rejected rather than
            // injected.
            SharePrefUtils provided = appComponent.getSharePrefUtils();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Assigned after both providers it consumes, because create receives their current field
    // values and would otherwise get null.
    this.secondKillModelProvider =
        SecondKillModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
    // Not cached by ScopedProvider; the noOp injector injects nothing into the presenter after
    // construction.
    this.secondKillPresenterProvider =
        SecondKillPresenter_Factory.create(
            MembersInjectors.<SecondKillPresenter>noOp(),
            provideSecondKillContractViewProvider,
            secondKillModelProvider);
    // Built last since it needs the presenter and preference providers; the first noOp skips
    // superclass members.
    this.secondKillActivityMembersInjector =
        SecondKillActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            secondKillPresenterProvider,
            getSharePrefUtilsProvider);
  }

  @Override
  public void inject(SecondKillActivity secondKillActivity) {
    secondKillActivityMembersInjector.injectMembers(secondKillActivity);
  }

  public static final class Builder {
    private SecondKillPresenterModule secondKillPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing module or AppComponent throws IllegalStateException here, so a half-configured
     * component is never constructed.
     */
    public SecondKillComponent build() {
      if (secondKillPresenterModule == null) {
        throw new IllegalStateException("secondKillPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerSecondKillComponent(this);
    }

    /**
     * Rejects null at once; repeated calls keep only the last module.
     */
    public Builder secondKillPresenterModule(
        SecondKillPresenterModule secondKillPresenterModule) {
      if (secondKillPresenterModule == null) {
        throw new NullPointerException("secondKillPresenterModule");
      }
      this.secondKillPresenterModule = secondKillPresenterModule;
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

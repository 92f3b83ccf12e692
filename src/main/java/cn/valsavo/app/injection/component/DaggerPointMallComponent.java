/*
 * Wires the point mall screen from a PointMallPresenterModule and an AppComponent. The Builder
 * checks both, and the constructor derives providers from them. The contract view comes from the
 * module and is cached per component. ApiService, SharePrefUtils and Bus are fetched from the
 * AppComponent on every request. The model takes the API and preference providers, and the
 * presenter takes the view and model. inject() passes an activity to a members injector fed by the
 * presenter, preference and Bus providers.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.PointMallPresenterModule;
import cn.valsavo.app.injection.module.PointMallPresenterModule_ProvidePointMallContractViewFactory;
import cn.valsavo.app.ui.mall.PointMallActivity;
import cn.valsavo.app.ui.mall.PointMallActivity_MembersInjector;
import cn.valsavo.app.ui.mall.PointMallContract;
import cn.valsavo.app.ui.mall.PointMallModel;
import cn.valsavo.app.ui.mall.PointMallModel_Factory;
import cn.valsavo.app.ui.mall.PointMallPresenter;
import cn.valsavo.app.ui.mall.PointMallPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerPointMallComponent implements PointMallComponent {
  private MembersInjector<PointMallActivity> pointMallActivityMembersInjector;

  private Provider<PointMallContract.View> providePointMallContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<PointMallModel> pointMallModelProvider;

  private Provider<PointMallPresenter> pointMallPresenterProvider;

  private Provider<Bus> getBusProvider;

  private DaggerPointMallComponent(Builder builder) {
    // Holds because the constructor is private and reached only from build(); it is checked only
    // with assertions enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The view is obtained from the module once and then reused, so every presenter this component
    // creates shares it.
    this.providePointMallContractViewProvider =
        ScopedProvider.create(
            PointMallPresenterModule_ProvidePointMallContractViewFactory.create(
                builder.pointMallPresenterModule));
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Queried on each get(); a null from the AppComponent is turned into a
            // NullPointerException instead of being passed on.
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
          // Captured when the factory object is created, so it is fixed for the component's
          // lifetime.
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
    // Depends on both providers above being assigned first, since their current field values are
    // what create receives.
    this.pointMallModelProvider =
        PointMallModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
    this.pointMallPresenterProvider =
        PointMallPresenter_Factory.create(
            MembersInjectors.<PointMallPresenter>noOp(),
            providePointMallContractViewProvider,
            pointMallModelProvider);
    // Only needs to exist before the members injector below; it sits after the presenter because
    // nothing earlier uses it.
    this.getBusProvider =
        new Factory<Bus>() {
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
    // The same SharePrefUtils provider feeds both the model and the activity. Each get() still
    // asks the AppComponent, so sharing the provider does not by itself mean sharing an instance.
    this.pointMallActivityMembersInjector =
        PointMallActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            pointMallPresenterProvider,
            getSharePrefUtilsProvider,
            getBusProvider);
  }

  @Override
  public void inject(PointMallActivity pointMallActivity) {
    pointMallActivityMembersInjector.injectMembers(pointMallActivity);
  }

  public static final class Builder {
    private PointMallPresenterModule pointMallPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. A missing one throws IllegalStateException here, so
     * providers never see a null AppComponent or module.
     */
    public PointMallComponent build() {
      if (pointMallPresenterModule == null) {
        throw new IllegalStateException("pointMallPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPointMallComponent(this);
    }

    /**
     * Fails fast on null. Repeated calls overwrite, and the last module set is used.
     */
    public Builder pointMallPresenterModule(PointMallPresenterModule pointMallPresenterModule) {
      if (pointMallPresenterModule == null) {
        throw new NullPointerException("pointMallPresenterModule");
      }
      this.pointMallPresenterModule = pointMallPresenterModule;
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

/*
 * Wires the coupon selection screen from a SelectCouponPresenterModule and an AppComponent. The
 * Builder requires both. The constructor derives providers in dependency order: a cached view from
 * the module, then ApiService and SharePrefUtils fetched from the AppComponent per request. Next
 * come the model built from those two, the presenter built from view and model, and a Bus
 * provider. inject() hands an activity to a members injector fed by the presenter, SharePrefUtils
 * and Bus providers, so the preference provider is shared by model and activity.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.SelectCouponPresenterModule;
import cn.valsavo.app.injection.module.SelectCouponPresenterModule_ProvideSelectCouponContractViewFactory;
import cn.valsavo.app.ui.service.SelectCouponActivity;
import cn.valsavo.app.ui.service.SelectCouponActivity_MembersInjector;
import cn.valsavo.app.ui.service.SelectCouponContract;
import cn.valsavo.app.ui.service.SelectCouponModel;
import cn.valsavo.app.ui.service.SelectCouponModel_Factory;
import cn.valsavo.app.ui.service.SelectCouponPresenter;
import cn.valsavo.app.ui.service.SelectCouponPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerSelectCouponComponent implements SelectCouponComponent {
  private MembersInjector<SelectCouponActivity> selectCouponActivityMembersInjector;

  private Provider<SelectCouponContract.View> provideSelectCouponContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<SelectCouponModel> selectCouponModelProvider;

  private Provider<SelectCouponPresenter> selectCouponPresenterProvider;

  private Provider<Bus> getBusProvider;

  private DaggerSelectCouponComponent(Builder builder) {
    // Always true for instances from build(), the only caller; checked only when assertions are
    // enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // ScopedProvider caches the first view the module returns, so each presenter this component
    // builds gets that same view.
    this.provideSelectCouponContractViewProvider =
        ScopedProvider.create(
            SelectCouponPresenterModule_ProvideSelectCouponContractViewFactory.create(
                builder.selectCouponPresenterModule));
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Copied from the Builder at factory creation, so reconfiguring the Builder later does
          // not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // No caching here: each get() calls the AppComponent, and a null is rejected with
            // NullPointerException.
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
            // Fetched anew per call; whether model and activity receive one instance depends on
            // what the AppComponent returns.
            SharePrefUtils provided = appComponent.getSharePrefUtils();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Both providers above must already be assigned, because create receives the fields as they
    // are at this line.
    this.selectCouponModelProvider =
        SelectCouponModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
    // Unscoped at this level; noOp means no member injection into the presenter once it is
    // constructed.
    this.selectCouponPresenterProvider =
        SelectCouponPresenter_Factory.create(
            MembersInjectors.<SelectCouponPresenter>noOp(),
            provideSelectCouponContractViewProvider,
            selectCouponModelProvider);
    // Placed after the presenter only because nothing before the members injector needs it; it
    // must stay above that injector.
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
    // Assigned last since it takes three earlier providers; the leading noOp covers superclass
    // members, which get nothing.
    this.selectCouponActivityMembersInjector =
        SelectCouponActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            selectCouponPresenterProvider,
            getSharePrefUtilsProvider,
            getBusProvider);
  }

  @Override
  public void inject(SelectCouponActivity selectCouponActivity) {
    selectCouponActivityMembersInjector.injectMembers(selectCouponActivity);
  }

  public static final class Builder {
    private SelectCouponPresenterModule selectCouponPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is reported before a missing AppComponent. Either one throws
     * IllegalStateException, and no component is created.
     */
    public SelectCouponComponent build() {
      if (selectCouponPresenterModule == null) {
        throw new IllegalStateException("selectCouponPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerSelectCouponComponent(this);
    }

    /**
     * Null is rejected immediately; a second call overwrites the first module.
     */
    public Builder selectCouponPresenterModule(
        SelectCouponPresenterModule selectCouponPresenterModule) {
      if (selectCouponPresenterModule == null) {
        throw new NullPointerException("selectCouponPresenterModule");
      }
      this.selectCouponPresenterModule = selectCouponPresenterModule;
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

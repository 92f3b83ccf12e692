/*
 * Implements AddCouponComponent by wiring its providers once, in initialize, and reusing them on
 * every inject call. Builder needs an AddCouponPresenterModule, which supplies the
 * AddCouponContract.View, and an AppComponent, which supplies ApiService and SharePrefUtils. The
 * latter two build the AddCouponModel provider, the model and view build the AddCouponPresenter
 * provider, and that provider goes into the activity's members injector. The view is the only
 * binding held in a ScopedProvider, so it stays a single object for this component's lifetime.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.AddCouponPresenterModule;
import cn.valsavo.app.injection.module.mine.AddCouponPresenterModule_ProvideAddCouponContractViewFactory;
import cn.valsavo.app.ui.mine.coupon.AddCouponActivity;
import cn.valsavo.app.ui.mine.coupon.AddCouponActivity_MembersInjector;
import cn.valsavo.app.ui.mine.coupon.AddCouponContract;
import cn.valsavo.app.ui.mine.coupon.AddCouponModel;
import cn.valsavo.app.ui.mine.coupon.AddCouponModel_Factory;
import cn.valsavo.app.ui.mine.coupon.AddCouponPresenter;
import cn.valsavo.app.ui.mine.coupon.AddCouponPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAddCouponComponent implements AddCouponComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  /**
   * Held in a ScopedProvider: the module's view is fetched on the first get and that same object
   * is returned afterwards.
   */
  private Provider<AddCouponContract.View> provideAddCouponContractViewProvider;

  private Provider<AddCouponModel> addCouponModelProvider;

  private Provider<AddCouponPresenter> addCouponPresenterProvider;

  private MembersInjector<AddCouponActivity> addCouponActivityMembersInjector;

  /**
   * Reached only through Builder.build, after both required dependencies have been checked.
   */
  private DaggerAddCouponComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order, because each create call captures the current
   * field values. Moving the model or presenter line above its inputs would hand them null
   * providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAddCouponContractViewProvider =
        ScopedProvider.create(
            AddCouponPresenterModule_ProvideAddCouponContractViewFactory.create(
                builder.addCouponPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Holds the AppComponent given to the Builder; every get calls it again with no caching.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            // A null ApiService from AppComponent raises NullPointerException here, at get time,
            // rather than reaching the model.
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
            // The same null check is applied as for ApiService.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.addCouponModelProvider =
        AddCouponModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // No ScopedProvider wrapper here, so the component does not hold one presenter; the no-op
    // injector adds no field injection to it.
    this.addCouponPresenterProvider =
        AddCouponPresenter_Factory.create(
            MembersInjectors.<AddCouponPresenter>noOp(),
            provideAddCouponContractViewProvider,
            addCouponModelProvider);

    this.addCouponActivityMembersInjector =
        AddCouponActivity_MembersInjector.create(
            MembersInjectors.noOp(), addCouponPresenterProvider);
  }

  @Override
  public void inject(AddCouponActivity activity) {
    addCouponActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddCouponPresenterModule addCouponPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever required field is still unset, checking the
     * module first.
     */
    public AddCouponComponent build() {
      if (addCouponPresenterModule == null) {
        throw new IllegalStateException("addCouponPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerAddCouponComponent(this);
    }

    public Builder addCouponPresenterModule(AddCouponPresenterModule addCouponPresenterModule) {
      // Null is rejected immediately with NullPointerException; a later call overwrites the stored
      // module.
      if (addCouponPresenterModule == null) {
        throw new NullPointerException("addCouponPresenterModule");
      }
      this.addCouponPresenterModule = addCouponPresenterModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is refused here, so the check in build only catches a setter that was
      // never called.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}

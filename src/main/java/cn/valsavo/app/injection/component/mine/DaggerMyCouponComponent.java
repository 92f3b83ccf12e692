/*
 * Wires the coupon list screen together. `build()` on the Builder checks that a
 * `MyCouponPresenterModule` and an `AppComponent` were supplied, and the constructor then links
 * providers in a chain. `ApiService` and `SharePrefUtils` come from the parent `AppComponent` and
 * feed the `MyCouponModel` factory. The model and a single View feed the `MyCouponPresenter`
 * factory. `inject(MyCouponFragment)` is the one entry point, handing the fragment to a members
 * injector that draws a presenter from that chain. The fields are assigned only during
 * construction, so one component can inject any number of fragments.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.MyCouponPresenterModule;
import cn.valsavo.app.injection.module.mine.MyCouponPresenterModule_ProvideMyCouponContractViewFactory;
import cn.valsavo.app.ui.mine.coupon.MyCouponContract;
import cn.valsavo.app.ui.mine.coupon.MyCouponFragment;
import cn.valsavo.app.ui.mine.coupon.MyCouponFragment_MembersInjector;
import cn.valsavo.app.ui.mine.coupon.MyCouponModel;
import cn.valsavo.app.ui.mine.coupon.MyCouponModel_Factory;
import cn.valsavo.app.ui.mine.coupon.MyCouponPresenter;
import cn.valsavo.app.ui.mine.coupon.MyCouponPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMyCouponComponent implements MyCouponComponent {
  /**
   * Wrapped in a `ScopedProvider`, so the first `get()` asks the module's factory for the View and
   * every later `get()` on this component returns that same object.
   */
  private Provider<MyCouponContract.View> provideMyCouponContractViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private Provider<MyCouponModel> myCouponModelProvider;
  private Provider<MyCouponPresenter> myCouponPresenterProvider;
  private MembersInjector<MyCouponFragment> myCouponFragmentMembersInjector;

  private DaggerMyCouponComponent(Builder builder) {
    // Only checked when the JVM runs with assertions enabled; `build()` is the sole caller and
    // always passes its own Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives provider fields assigned above it, so moving the
   * model or presenter step earlier would hand a null provider to its factory.
   */
  private void initialize(final Builder builder) {

    this.provideMyCouponContractViewProvider =
        ScopedProvider.create(
            MyCouponPresenterModule_ProvideMyCouponContractViewFactory.create(
                builder.myCouponPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captured when `initialize` runs, so calling the setter again on the same Builder later
          // does not change what this component uses.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Asks the parent on every `get()` without caching, and a null from the parent fails
            // here instead of reaching the model.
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

    this.myCouponModelProvider =
        MyCouponModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // The presenter has no members of its own to fill, hence the no-op injector; its View comes
    // from the scoped provider above.
    this.myCouponPresenterProvider =
        MyCouponPresenter_Factory.create(
            MembersInjectors.<MyCouponPresenter>noOp(),
            provideMyCouponContractViewProvider,
            myCouponModelProvider);

    this.myCouponFragmentMembersInjector =
        MyCouponFragment_MembersInjector.create(
            MembersInjectors.noOp(), myCouponPresenterProvider);
  }

  @Override
  public void inject(MyCouponFragment myCouponFragment) {
    myCouponFragmentMembersInjector.injectMembers(myCouponFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;
    private MyCouponPresenterModule myCouponPresenterModule;

    private Builder() {
    }

    /**
     * The module is checked before the parent, so a Builder missing both reports the module.
     * Calling `build()` twice on one Builder gives two components, each with its own scoped View.
     */
    public MyCouponComponent build() {
      if (myCouponPresenterModule == null) {
        throw new IllegalStateException("myCouponPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMyCouponComponent(this);
    }

    public Builder myCouponPresenterModule(MyCouponPresenterModule myCouponPresenterModule) {
      // Rejects null at once, so `build()` only ever complains about a module that was never set.
      if (myCouponPresenterModule == null) {
        throw new NullPointerException("myCouponPresenterModule");
      }
      this.myCouponPresenterModule = myCouponPresenterModule;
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

/*
 * Assembles the order list screen. The Builder must receive both a `MyOrderPresenterModule` and an
 * `AppComponent` before `build()` succeeds. Construction then runs `initialize`, where the module
 * yields a single shared View, while `ApiService` and `SharePrefUtils` are fetched from the parent
 * on demand. These combine into `MyOrderModel`, then into `MyOrderPresenter`, which the
 * `MyOrderFragment` members injector supplies whenever `inject` is called.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.MyOrderPresenterModule;
import cn.valsavo.app.injection.module.mine.MyOrderPresenterModule_ProvideMyOrderContractViewFactory;
import cn.valsavo.app.ui.mine.order.MyOrderContract;
import cn.valsavo.app.ui.mine.order.MyOrderFragment;
import cn.valsavo.app.ui.mine.order.MyOrderFragment_MembersInjector;
import cn.valsavo.app.ui.mine.order.MyOrderModel;
import cn.valsavo.app.ui.mine.order.MyOrderModel_Factory;
import cn.valsavo.app.ui.mine.order.MyOrderPresenter;
import cn.valsavo.app.ui.mine.order.MyOrderPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMyOrderComponent implements MyOrderComponent {
  /**
   * Holds a `ScopedProvider`, so within one component the module's View factory runs at most once
   * and later requests reuse that result.
   */
  private Provider<MyOrderContract.View> provideMyOrderContractViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private Provider<MyOrderModel> myOrderModelProvider;
  private Provider<MyOrderPresenter> myOrderPresenterProvider;
  private MembersInjector<MyOrderFragment> myOrderFragmentMembersInjector;

  private DaggerMyOrderComponent(Builder builder) {
    // Active only with assertions enabled; the private constructor is reachable only through
    // `build()`, which never passes null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each step reads provider fields set by earlier steps, so the assignments must stay in this
   * order or a later create call would receive null.
   */
  private void initialize(final Builder builder) {

    this.provideMyOrderContractViewProvider =
        ScopedProvider.create(
            MyOrderPresenterModule_ProvideMyOrderContractViewFactory.create(
                builder.myOrderPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // No caching: each `get()` goes back to the parent component, and a null answer
            // becomes a `NullPointerException` at this point.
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
            // Same pattern as the `ApiService` factory above, reading from the `AppComponent` held
            // by the Builder at the time `initialize` ran.
            SharePrefUtils provided = appComponent.getSharePrefUtils();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.myOrderModelProvider =
        MyOrderModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // A no-op members injector is passed because the presenter needs nothing set after
    // construction; the View and model arrive through its constructor providers.
    this.myOrderPresenterProvider =
        MyOrderPresenter_Factory.create(
            MembersInjectors.<MyOrderPresenter>noOp(),
            provideMyOrderContractViewProvider,
            myOrderModelProvider);

    // The no-op argument covers the fragment's supertype, while the presenter provider fills the
    // fragment's own injected member.
    this.myOrderFragmentMembersInjector =
        MyOrderFragment_MembersInjector.create(
            MembersInjectors.noOp(), myOrderPresenterProvider);
  }

  @Override
  public void inject(MyOrderFragment myOrderFragment) {
    myOrderFragmentMembersInjector.injectMembers(myOrderFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;
    private MyOrderPresenterModule myOrderPresenterModule;

    private Builder() {
    }

    /**
     * Both checks throw `IllegalStateException`, and the module is checked first, so a Builder
     * with neither set reports the module.
     */
    public MyOrderComponent build() {
      if (myOrderPresenterModule == null) {
        throw new IllegalStateException("myOrderPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMyOrderComponent(this);
    }

    public Builder myOrderPresenterModule(MyOrderPresenterModule myOrderPresenterModule) {
      if (myOrderPresenterModule == null) {
        throw new NullPointerException("myOrderPresenterModule");
      }
      this.myOrderPresenterModule = myOrderPresenterModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here with `NullPointerException`, separate from the
      // `IllegalStateException` that `build()` raises when the setter was never called.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}

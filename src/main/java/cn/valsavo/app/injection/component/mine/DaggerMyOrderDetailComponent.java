/*
 * Builds the dependency graph for the order detail activity. A Builder collects a
 * `MyOrderDetailPresenterModule` and the parent `AppComponent`, and refuses to build without
 * either. `initialize` turns the module's View factory into a once-per-component provider. It
 * adapts the parent's `ApiService` and `SharePrefUtils` getters into providers that fail on null,
 * and stacks these into the `MyOrderDetailModel` and then the `MyOrderDetailPresenter` factories.
 * `inject(MyOrderDetailActivity)` passes the activity to a members injector that takes its
 * presenter from that stack.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.MyOrderDetailPresenterModule;
import cn.valsavo.app.injection.module.mine.MyOrderDetailPresenterModule_ProvideMyOrderDetailContractViewFactory;
import cn.valsavo.app.ui.mine.order.MyOrderDetailActivity;
import cn.valsavo.app.ui.mine.order.MyOrderDetailActivity_MembersInjector;
import cn.valsavo.app.ui.mine.order.MyOrderDetailContract;
import cn.valsavo.app.ui.mine.order.MyOrderDetailModel;
import cn.valsavo.app.ui.mine.order.MyOrderDetailModel_Factory;
import cn.valsavo.app.ui.mine.order.MyOrderDetailPresenter;
import cn.valsavo.app.ui.mine.order.MyOrderDetailPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMyOrderDetailComponent implements MyOrderDetailComponent {
  /**
   * Scoped to this component: the first request creates the View through the module and every
   * later request returns the same one.
   */
  private Provider<MyOrderDetailContract.View> provideMyOrderDetailContractViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private Provider<MyOrderDetailModel> myOrderDetailModelProvider;
  private Provider<MyOrderDetailPresenter> myOrderDetailPresenterProvider;
  private MembersInjector<MyOrderDetailActivity> myOrderDetailActivityMembersInjector;

  private DaggerMyOrderDetailComponent(Builder builder) {
    // Has no effect unless assertions are enabled; `build()` already guarantees a non-null
    // Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * `builder` is final because the anonymous factories below read its `appComponent` field while
   * they are being created.
   */
  private void initialize(final Builder builder) {

    this.provideMyOrderDetailContractViewProvider =
        ScopedProvider.create(
            MyOrderDetailPresenterModule_ProvideMyOrderDetailContractViewFactory.create(
                builder.myOrderDetailPresenterModule));

    // Each `get()` calls the parent afresh, so whatever the parent returns at that moment is what
    // the model factory receives; null is refused with `NullPointerException`.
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
          // Read once, when this factory object is created inside `initialize`, so swapping the
          // Builder's parent afterwards has no effect on this component.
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

    // Must come after both parent providers are assigned, because `create` takes the current field
    // values and would otherwise store null.
    this.myOrderDetailModelProvider =
        MyOrderDetailModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // Requires the View and model providers to exist already; the no-op injector means nothing is
    // set on the presenter after it is constructed.
    this.myOrderDetailPresenterProvider =
        MyOrderDetailPresenter_Factory.create(
            MembersInjectors.<MyOrderDetailPresenter>noOp(),
            provideMyOrderDetailContractViewProvider,
            myOrderDetailModelProvider);

    this.myOrderDetailActivityMembersInjector =
        MyOrderDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), myOrderDetailPresenterProvider);
  }

  /**
   * Each call runs the injector on the given activity again, so the activity gets whatever the
   * presenter provider returns on that call.
   */
  @Override
  public void inject(MyOrderDetailActivity myOrderDetailActivity) {
    myOrderDetailActivityMembersInjector.injectMembers(myOrderDetailActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;
    private MyOrderDetailPresenterModule myOrderDetailPresenterModule;

    private Builder() {
    }

    /**
     * Checks the module before the parent and throws `IllegalStateException` for whichever is
     * missing first; reusing the Builder produces independent components.
     */
    public MyOrderDetailComponent build() {
      if (myOrderDetailPresenterModule == null) {
        throw new IllegalStateException("myOrderDetailPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMyOrderDetailComponent(this);
    }

    public Builder myOrderDetailPresenterModule(
        MyOrderDetailPresenterModule myOrderDetailPresenterModule) {
      // Null is rejected immediately with the argument's name as the message.
      if (myOrderDetailPresenterModule == null) {
        throw new NullPointerException("myOrderDetailPresenterModule");
      }
      this.myOrderDetailPresenterModule = myOrderDetailPresenterModule;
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

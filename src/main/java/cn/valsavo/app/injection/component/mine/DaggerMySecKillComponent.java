/*
 * Assembles the seckill activity's dependencies. After the Builder confirms that a
 * `MySecKillPresenterModule` and an `AppComponent` are present, `initialize` wires a single scoped
 * View and parent-backed providers for `ApiService` and `SharePrefUtils`. These build up the
 * `MySecKillModel` and `MySecKillPresenter` factories. `SharePrefUtils` is used in two places, by
 * the model and by the activity's own members injector, so both draw from the same parent getter.
 * `inject` applies that injector to a `MySecKillActivity`.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.MySecKillPresenterModule;
import cn.valsavo.app.injection.module.mine.MySecKillPresenterModule_ProvideMySecKillContractViewFactory;
import cn.valsavo.app.ui.mine.seckill.MySecKillActivity;
import cn.valsavo.app.ui.mine.seckill.MySecKillActivity_MembersInjector;
import cn.valsavo.app.ui.mine.seckill.MySecKillContract;
import cn.valsavo.app.ui.mine.seckill.MySecKillModel;
import cn.valsavo.app.ui.mine.seckill.MySecKillModel_Factory;
import cn.valsavo.app.ui.mine.seckill.MySecKillPresenter;
import cn.valsavo.app.ui.mine.seckill.MySecKillPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMySecKillComponent implements MySecKillComponent {
  /**
   * A `ScopedProvider`, so every consumer inside this component receives one View instance created
   * on first use.
   */
  private Provider<MySecKillContract.View> provideMySecKillContractViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private Provider<MySecKillModel> mySecKillModelProvider;
  private Provider<MySecKillPresenter> mySecKillPresenterProvider;
  private MembersInjector<MySecKillActivity> mySecKillActivityMembersInjector;

  private DaggerMySecKillComponent(Builder builder) {
    // Evaluated only under enabled assertions; the constructor is private and called only from
    // `build()`.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each later step receives providers built in earlier steps, so the statements must keep this
   * order.
   */
  private void initialize(final Builder builder) {

    this.provideMySecKillContractViewProvider =
        ScopedProvider.create(
            MySecKillPresenterModule_ProvideMySecKillContractViewFactory.create(
                builder.mySecKillPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          // Forwards to the parent every time it is called, and stops a null result here rather
          // than passing it to the model.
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

    // This provider is shared: it is handed both to the model factory and to the activity's
    // members injector below.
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

    // Created after both parent providers exist, since `create` stores the provider references as
    // they are now.
    this.mySecKillModelProvider =
        MySecKillModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // The no-op injector is used because the presenter has no fields to set after construction.
    this.mySecKillPresenterProvider =
        MySecKillPresenter_Factory.create(
            MembersInjectors.<MySecKillPresenter>noOp(),
            provideMySecKillContractViewProvider,
            mySecKillModelProvider);

    // Three arguments: a no-op for the supertype, then the presenter provider and the
    // `SharePrefUtils` provider for the activity's own injected members.
    this.mySecKillActivityMembersInjector =
        MySecKillActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            mySecKillPresenterProvider,
            getSharePrefUtilsProvider);
  }

  @Override
  public void inject(MySecKillActivity mySecKillActivity) {
    mySecKillActivityMembersInjector.injectMembers(mySecKillActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;
    private MySecKillPresenterModule mySecKillPresenterModule;

    private Builder() {
    }

    /**
     * `IllegalStateException` names the first missing piece, checking the module before the
     * parent.
     */
    public MySecKillComponent build() {
      if (mySecKillPresenterModule == null) {
        throw new IllegalStateException("mySecKillPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMySecKillComponent(this);
    }

    /**
     * Stores the module only if it is non-null, otherwise throwing `NullPointerException` at once.
     */
    public Builder mySecKillPresenterModule(MySecKillPresenterModule mySecKillPresenterModule) {
      if (mySecKillPresenterModule == null) {
        throw new NullPointerException("mySecKillPresenterModule");
      }
      this.mySecKillPresenterModule = mySecKillPresenterModule;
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

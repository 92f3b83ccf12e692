package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.LoginPresenterModule;
import cn.valsavo.app.injection.module.LoginPresenterModule_ProvideLoginContractViewFactory;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.ui.login.LoginActivity_MembersInjector;
import cn.valsavo.app.ui.login.LoginContract;
import cn.valsavo.app.ui.login.LoginModel;
import cn.valsavo.app.ui.login.LoginModel_Factory;
import cn.valsavo.app.ui.login.LoginPresenter;
import cn.valsavo.app.ui.login.LoginPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Builds the graph that fills a LoginActivity: its presenter, SharePrefUtils and the event bus.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginContract.View> provideLoginContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<Bus> getBusProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // This is scoped, so the presenter and any later lookups in this component see one View from
    // the module.
    this.provideLoginContractViewProvider =
        ScopedProvider.create(
            LoginPresenterModule_ProvideLoginContractViewFactory.create(
                builder.loginPresenterModule));

    // Each call asks the parent for the ApiService. Sharing comes from the parent's cache, not
    // from this provider.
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

    // The activity gets the app-wide Bus from the parent, so events it posts reach subscribers
    // elsewhere in the app.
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

    // This is unscoped: a new model is made for each presenter.
    this.loginModelProvider = LoginModel_Factory.create(getApiServiceProvider);

    // The presenter is unscoped, so injecting the same activity twice replaces its presenter and
    // model with new ones.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            provideLoginContractViewProvider,
            loginModelProvider);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            loginPresenterProvider,
            getSharePrefUtilsProvider,
            getBusProvider);
  }

  /**
   * This sets the presenter, SharePrefUtils and Bus fields. Call it before the activity uses any
   * of them, including before registering with the bus.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private LoginPresenterModule loginPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the parent component must be set, and neither has a default.
     */
    public LoginComponent build() {
      if (loginPresenterModule == null) {
        throw new IllegalStateException("loginPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginPresenterModule(LoginPresenterModule loginPresenterModule) {
      if (loginPresenterModule == null) {
        throw new NullPointerException("loginPresenterModule");
      }
      this.loginPresenterModule = loginPresenterModule;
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

package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.HomePresenterModule;
import cn.valsavo.app.injection.module.HomePresenterModule_ProvideHomeFragmentContractViewFactory;
import cn.valsavo.app.ui.home.HomeFragment;
import cn.valsavo.app.ui.home.HomeFragmentContract;
import cn.valsavo.app.ui.home.HomeFragmentModel;
import cn.valsavo.app.ui.home.HomeFragmentModel_Factory;
import cn.valsavo.app.ui.home.HomeFragmentPresenter;
import cn.valsavo.app.ui.home.HomeFragmentPresenter_Factory;
import cn.valsavo.app.ui.home.HomeFragment_MembersInjector;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Builds the graph that fills a HomeFragment: its presenter and SharePrefUtils.
 */
public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeFragmentContract.View> provideHomeFragmentContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<HomeFragmentModel> homeFragmentModelProvider;

  private Provider<HomeFragmentPresenter> homeFragmentPresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // This is scoped, so every presenter this component builds gets the same View that the module
    // supplied.
    this.provideHomeFragmentContractViewProvider =
        ScopedProvider.create(
            HomePresenterModule_ProvideHomeFragmentContractViewFactory.create(
                builder.homePresenterModule));

    // This delegates to the parent component on each call. The instance is shared only because the
    // parent caches it.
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

    // This is unscoped, so each presenter receives a newly built model.
    this.homeFragmentModelProvider = HomeFragmentModel_Factory.create(getApiServiceProvider);

    // The presenter is unscoped as well. Each inject call creates a new presenter and model, while
    // the View stays the single scoped one.
    this.homeFragmentPresenterProvider =
        HomeFragmentPresenter_Factory.create(
            MembersInjectors.<HomeFragmentPresenter>noOp(),
            provideHomeFragmentContractViewProvider,
            homeFragmentModelProvider);

    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            homeFragmentPresenterProvider,
            getSharePrefUtilsProvider);
  }

  /**
   * This fills the fragment's injected fields, the presenter and SharePrefUtils, so call it before
   * the fragment touches them.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  public static final class Builder {
    private HomePresenterModule homePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required. Unlike the app builder, nothing here has a default.
     */
    public HomeComponent build() {
      if (homePresenterModule == null) {
        throw new IllegalStateException("homePresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homePresenterModule(HomePresenterModule homePresenterModule) {
      if (homePresenterModule == null) {
        throw new NullPointerException("homePresenterModule");
      }
      this.homePresenterModule = homePresenterModule;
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

/*
 * Connects the group detail screen to its dependencies. A GroupDetailPresenterModule provides the
 * view, an AppComponent provides ApiService for GroupDetailModel, and the AppComponent also
 * provides SharePrefUtils for the activity. GroupDetailPresenter is built from the view and model,
 * then injected with SharePrefUtils into GroupDetailActivity. A caller sets the module and the
 * AppComponent on the Builder, builds, and calls inject(). All providers are created once in
 * initialize(), in dependency order.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.GroupDetailPresenterModule;
import cn.valsavo.app.injection.module.GroupDetailPresenterModule_ProvideGroupDetailViewFactory;
import cn.valsavo.app.ui.discovery.groupbuy.GroupDetailActivity;
import cn.valsavo.app.ui.discovery.groupbuy.GroupDetailActivity_MembersInjector;
import cn.valsavo.app.ui.discovery.groupbuy.GroupDetailContract;
import cn.valsavo.app.ui.discovery.groupbuy.GroupDetailModel;
import cn.valsavo.app.ui.discovery.groupbuy.GroupDetailModel_Factory;
import cn.valsavo.app.ui.discovery.groupbuy.GroupDetailPresenter;
import cn.valsavo.app.ui.discovery.groupbuy.GroupDetailPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerGroupDetailComponent implements GroupDetailComponent {
  /**
   * Holds a ScopedProvider, so the module's view is obtained once and reused on every later get().
   */
  private Provider<GroupDetailContract.View> provideGroupDetailViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<GroupDetailModel> groupDetailModelProvider;

  private Provider<GroupDetailPresenter> groupDetailPresenterProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private MembersInjector<GroupDetailActivity> groupDetailActivityMembersInjector;

  private DaggerGroupDetailComponent(Builder builder) {
    // Only checked when assertions are on. The Builder has already validated its fields before
    // this private constructor is reached.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field must be assigned before it appears as an argument to a later create(), or a null
   * provider would be captured.
   */
  private void initialize(final Builder builder) {
    this.provideGroupDetailViewProvider =
        ScopedProvider.create(
            GroupDetailPresenterModule_ProvideGroupDetailViewFactory.create(
                builder.groupDetailPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captures the AppComponent at initialization, so the factory keeps working even if the
          // builder is discarded or changed afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            // Refuses a null ApiService from the AppComponent at lookup time.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // This model depends only on ApiService.
    this.groupDetailModelProvider = GroupDetailModel_Factory.create(getApiServiceProvider);

    // No members are injected into the presenter after construction, and because the presenter is
    // not scoped each get() creates a new one around the shared view.
    this.groupDetailPresenterProvider =
        GroupDetailPresenter_Factory.create(
            MembersInjectors.<GroupDetailPresenter>noOp(),
            provideGroupDetailViewProvider,
            groupDetailModelProvider);

    // Assigned after the presenter, which does not use it, but before the activity injector, which
    // does.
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

    // The activity gets both a presenter and a SharePrefUtils; the SharePrefUtils is fetched from
    // the AppComponent on each injection.
    this.groupDetailActivityMembersInjector =
        GroupDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            groupDetailPresenterProvider,
            getSharePrefUtilsProvider);
  }

  @Override
  public void inject(GroupDetailActivity groupDetailActivity) {
    groupDetailActivityMembersInjector.injectMembers(groupDetailActivity);
  }

  public static final class Builder {
    private GroupDetailPresenterModule groupDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public GroupDetailComponent build() {
      // Each input is checked here, and an unset one raises IllegalStateException naming the
      // missing input.
      if (groupDetailPresenterModule == null) {
        throw new IllegalStateException("groupDetailPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerGroupDetailComponent(this);
    }

    public Builder groupDetailPresenterModule(GroupDetailPresenterModule groupDetailPresenterModule) {
      // Null is refused immediately, so a missing value can only mean the setter was never called.
      if (groupDetailPresenterModule == null) {
        throw new NullPointerException("groupDetailPresenterModule");
      }
      this.groupDetailPresenterModule = groupDetailPresenterModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Returns this so both setters can be chained before build(); a second call replaces the
      // earlier AppComponent.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}

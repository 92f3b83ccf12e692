/*
 * Builds the object graph for the group-buy screen. An AppComponent supplies ApiService and
 * SharePrefUtils, and a GroupBuyPresenterModule supplies the view. These feed a GroupBuyModel and
 * a GroupBuyPresenter, which are handed to a GroupBuyActivity together with SharePrefUtils. A
 * caller sets both inputs on the Builder, calls build(), then passes the activity to inject().
 * Every provider field is filled once in initialize(), and each provider is assigned before the
 * provider that takes it as an argument.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.GroupBuyPresenterModule;
import cn.valsavo.app.injection.module.GroupBuyPresenterModule_ProvideGroupBuyViewFactory;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyActivity;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyActivity_MembersInjector;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyContract;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyModel;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyModel_Factory;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyPresenter;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerGroupBuyComponent implements GroupBuyComponent {
  /**
   * Unlike the sibling components, this view provider is not wrapped in ScopedProvider, so each
   * get() calls the module's provide method again instead of reusing a cached view.
   */
  private Provider<GroupBuyContract.View> provideGroupBuyViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<GroupBuyModel> groupBuyModelProvider;

  private Provider<GroupBuyPresenter> groupBuyPresenterProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private MembersInjector<GroupBuyActivity> groupBuyActivityMembersInjector;

  private DaggerGroupBuyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create() call keeps the provider objects it is given at that moment,
   * so moving an assignment below its first use would hand a null field to the later factory.
   */
  private void initialize(final Builder builder) {
    this.provideGroupBuyViewProvider =
        GroupBuyPresenterModule_ProvideGroupBuyViewFactory.create(builder.groupBuyPresenterModule);

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Copies appComponent out of the builder once, when this factory is created, so later
          // changes to the builder do not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            // A null from the AppComponent is caught here, at get() time, rather than at build().
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.groupBuyModelProvider = GroupBuyModel_Factory.create(getApiServiceProvider);

    // The no-op members injector means nothing more is injected into the presenter after its
    // constructor runs, and the presenter is not cached, so each get() builds a new one.
    this.groupBuyPresenterProvider =
        GroupBuyPresenter_Factory.create(
            MembersInjectors.<GroupBuyPresenter>noOp(),
            provideGroupBuyViewProvider,
            groupBuyModelProvider);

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

    // The activity receives a presenter from groupBuyPresenterProvider and a SharePrefUtils
    // fetched from the AppComponent on each injection.
    this.groupBuyActivityMembersInjector =
        GroupBuyActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            groupBuyPresenterProvider,
            getSharePrefUtilsProvider);
  }

  @Override
  public void inject(GroupBuyActivity groupBuyActivity) {
    groupBuyActivityMembersInjector.injectMembers(groupBuyActivity);
  }

  public static final class Builder {
    private GroupBuyPresenterModule groupBuyPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public GroupBuyComponent build() {
      // A missing input is reported here as IllegalStateException, before any provider could end
      // up holding a null module or AppComponent.
      if (groupBuyPresenterModule == null) {
        throw new IllegalStateException("groupBuyPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerGroupBuyComponent(this);
    }

    public Builder groupBuyPresenterModule(GroupBuyPresenterModule groupBuyPresenterModule) {
      // An explicit null fails at once with a NullPointerException naming the argument, so build()
      // only ever sees values that were never set. The setters can be called in any order and
      // return the builder for chaining, and a second call replaces the earlier value.
      if (groupBuyPresenterModule == null) {
        throw new NullPointerException("groupBuyPresenterModule");
      }
      this.groupBuyPresenterModule = groupBuyPresenterModule;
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

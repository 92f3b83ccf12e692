/*
 * Wires the group purchase screen. GroupPurchasePresenterModule yields the view, and AppComponent
 * yields ApiService and SharePrefUtils. GroupPurchaseModel uses both AppComponent values, and
 * GroupPurchasePresenter is built from the view and model. The activity then receives the
 * presenter plus its own SharePrefUtils. A Builder holding both inputs produces the component,
 * whose inject() fills a GroupPurchaseActivity. Provider fields are set once in initialize(), each
 * before any provider that depends on it.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.GroupPurchasePresenterModule;
import cn.valsavo.app.injection.module.GroupPurchasePresenterModule_ProvideGroupPurchaseContractViewFactory;
import cn.valsavo.app.ui.group.GroupPurchaseActivity;
import cn.valsavo.app.ui.group.GroupPurchaseActivity_MembersInjector;
import cn.valsavo.app.ui.group.GroupPurchaseContract;
import cn.valsavo.app.ui.group.GroupPurchaseModel;
import cn.valsavo.app.ui.group.GroupPurchaseModel_Factory;
import cn.valsavo.app.ui.group.GroupPurchasePresenter;
import cn.valsavo.app.ui.group.GroupPurchasePresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerGroupPurchaseComponent implements GroupPurchaseComponent {
  /**
   * Cached through ScopedProvider: after the first get(), the same view object is returned.
   */
  private Provider<GroupPurchaseContract.View> provideGroupPurchaseContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<GroupPurchaseModel> groupPurchaseModelProvider;

  private Provider<GroupPurchasePresenter> groupPurchasePresenterProvider;

  private MembersInjector<GroupPurchaseActivity> groupPurchaseActivityMembersInjector;

  private DaggerGroupPurchaseComponent(Builder builder) {
    assert builder != null;
    // Only Builder.build() calls this, after both inputs have been verified; the assert adds a
    // check only when assertions are enabled.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows the dependencies: view, then the two AppComponent factories, then model,
   * presenter and activity injector. Each create() keeps the providers passed to it at that point.
   */
  private void initialize(final Builder builder) {
    this.provideGroupPurchaseContractViewProvider =
        ScopedProvider.create(
            GroupPurchasePresenterModule_ProvideGroupPurchaseContractViewFactory.create(
                builder.groupPurchasePresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Stores the AppComponent taken from the builder during initialization, for use on every
          // get().
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            // A null ApiService from the AppComponent is rejected with a NullPointerException
            // here.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // This one factory feeds both the model and the activity injector, and each get() asks the
    // AppComponent afresh.
    this.getSharePrefUtilsProvider =
        new Factory<SharePrefUtils>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SharePrefUtils get() {
            SharePrefUtils provided = appComponent.getSharePrefUtils();
            // A null SharePrefUtils is rejected here, so neither the model nor the activity
            // receives null.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // GroupPurchaseModel takes ApiService and SharePrefUtils, and is not cached between presenter
    // creations.
    this.groupPurchaseModelProvider =
        GroupPurchaseModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // Nothing is injected into the presenter after construction. Each get() creates a new
    // presenter, but the view argument comes from the cached provider.
    this.groupPurchasePresenterProvider =
        GroupPurchasePresenter_Factory.create(
            MembersInjectors.<GroupPurchasePresenter>noOp(),
            provideGroupPurchaseContractViewProvider,
            groupPurchaseModelProvider);

    // The activity receives a presenter and a SharePrefUtils, both resolved when inject() runs.
    this.groupPurchaseActivityMembersInjector =
        GroupPurchaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            groupPurchasePresenterProvider,
            getSharePrefUtilsProvider);
  }

  @Override
  public void inject(GroupPurchaseActivity groupPurchaseActivity) {
    groupPurchaseActivityMembersInjector.injectMembers(groupPurchaseActivity);
  }

  public static final class Builder {
    private GroupPurchasePresenterModule groupPurchasePresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public GroupPurchaseComponent build() {
      // build() refuses to run without the module and the AppComponent, throwing
      // IllegalStateException for whichever is missing first.
      if (groupPurchasePresenterModule == null) {
        throw new IllegalStateException("groupPurchasePresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerGroupPurchaseComponent(this);
    }

    public Builder groupPurchasePresenterModule(
        GroupPurchasePresenterModule groupPurchasePresenterModule) {
      // Rejects null at once with the parameter name as the message, and returns the builder for
      // chaining.
      if (groupPurchasePresenterModule == null) {
        throw new NullPointerException("groupPurchasePresenterModule");
      }
      this.groupPurchasePresenterModule = groupPurchasePresenterModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A later call replaces the stored AppComponent; build() uses the value current at that
      // time.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}

/*
 * Wires the group-buy order screen. A GroupBuyOrderPresenterModule provides the view, and an
 * AppComponent provides ApiService and SharePrefUtils. Both of these feed GroupBuyOrderModel, the
 * model and view feed GroupBuyOrderPresenter, and the presenter is the only thing injected into
 * GroupBuyOrderActivity. The Builder must receive both inputs before build(). initialize() then
 * links the providers in dependency order, and inject() applies them to an activity.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.GroupBuyOrderPresenterModule;
import cn.valsavo.app.injection.module.GroupBuyOrderPresenterModule_ProvideGroupBuyOrderViewFactory;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyOrderActivity;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyOrderActivity_MembersInjector;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyOrderContract;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyOrderModel;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyOrderModel_Factory;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyOrderPresenter;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyOrderPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerGroupBuyOrderComponent implements GroupBuyOrderComponent {
  /**
   * The view is cached: the module is asked once, and that same view goes to every presenter this
   * component creates.
   */
  private Provider<GroupBuyOrderContract.View> provideGroupBuyOrderViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<GroupBuyOrderModel> groupBuyOrderModelProvider;

  private Provider<GroupBuyOrderPresenter> groupBuyOrderPresenterProvider;

  private MembersInjector<GroupBuyOrderActivity> groupBuyOrderActivityMembersInjector;

  private DaggerGroupBuyOrderComponent(Builder builder) {
    // The assert only runs when assertions are enabled. Builder.build() is the only caller and has
    // already checked both fields.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both AppComponent-backed factories are assigned before groupBuyOrderModelProvider, because the
   * model factory keeps whatever provider references it receives when created.
   */
  private void initialize(final Builder builder) {
    this.provideGroupBuyOrderViewProvider =
        ScopedProvider.create(
            GroupBuyOrderPresenterModule_ProvideGroupBuyOrderViewFactory.create(
                builder.groupBuyOrderPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Takes builder.appComponent once, when initialize() runs, and every later get() reuses
          // that reference.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            // If the AppComponent hands back null, get() fails with a NullPointerException instead
            // of passing null into the model.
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

    // The model takes both ApiService and SharePrefUtils, and each get() of this factory looks
    // both up again from the AppComponent.
    this.groupBuyOrderModelProvider =
        GroupBuyOrderModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // The presenter itself is not cached, but its view comes from the ScopedProvider, so
    // presenters created by repeated injections share one view instance.
    this.groupBuyOrderPresenterProvider =
        GroupBuyOrderPresenter_Factory.create(
            MembersInjectors.<GroupBuyOrderPresenter>noOp(),
            provideGroupBuyOrderViewProvider,
            groupBuyOrderModelProvider);

    // Only the presenter is passed to the activity injector; on this screen SharePrefUtils reaches
    // only the model.
    this.groupBuyOrderActivityMembersInjector =
        GroupBuyOrderActivity_MembersInjector.create(
            MembersInjectors.noOp(), groupBuyOrderPresenterProvider);
  }

  @Override
  public void inject(GroupBuyOrderActivity groupBuyOrderActivity) {
    groupBuyOrderActivityMembersInjector.injectMembers(groupBuyOrderActivity);
  }

  public static final class Builder {
    private GroupBuyOrderPresenterModule groupBuyOrderPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public GroupBuyOrderComponent build() {
      // A missing module or AppComponent stops here with IllegalStateException, so the private
      // constructor always receives both.
      if (groupBuyOrderPresenterModule == null) {
        throw new IllegalStateException("groupBuyOrderPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerGroupBuyOrderComponent(this);
    }

    public Builder groupBuyOrderPresenterModule(
        GroupBuyOrderPresenterModule groupBuyOrderPresenterModule) {
      // Rejects null right away, naming the argument. The builder is returned so the two setters
      // can be chained in either order.
      if (groupBuyOrderPresenterModule == null) {
        throw new NullPointerException("groupBuyOrderPresenterModule");
      }
      this.groupBuyOrderPresenterModule = groupBuyOrderPresenterModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A repeated call overwrites the stored AppComponent; build() uses whichever value was set
      // last.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}

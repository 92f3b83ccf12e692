/*
 * Assembles the group order screen. GroupOrderPresenterModule supplies the view, and AppComponent
 * supplies ApiService and SharePrefUtils, both consumed by GroupOrderModel. GroupOrderPresenter
 * combines the view and model and is then set on GroupOrderActivity through inject(). The Builder
 * must hold both the module and the AppComponent before build() succeeds. initialize() links the
 * providers once, each assigned ahead of its first use.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.GroupOrderPresenterModule;
import cn.valsavo.app.injection.module.GroupOrderPresenterModule_ProvideGroupOrderViewFactory;
import cn.valsavo.app.ui.group.GroupOrderActivity;
import cn.valsavo.app.ui.group.GroupOrderActivity_MembersInjector;
import cn.valsavo.app.ui.group.GroupOrderContract;
import cn.valsavo.app.ui.group.GroupOrderModel;
import cn.valsavo.app.ui.group.GroupOrderModel_Factory;
import cn.valsavo.app.ui.group.GroupOrderPresenter;
import cn.valsavo.app.ui.group.GroupOrderPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerGroupOrderComponent implements GroupOrderComponent {
  /**
   * Wrapped in ScopedProvider, so one view from the module is shared by every presenter this
   * component produces.
   */
  private Provider<GroupOrderContract.View> provideGroupOrderViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<GroupOrderModel> groupOrderModelProvider;

  private Provider<GroupOrderPresenter> groupOrderPresenterProvider;

  private MembersInjector<GroupOrderActivity> groupOrderActivityMembersInjector;

  private DaggerGroupOrderComponent(Builder builder) {
    assert builder != null;
    // The constructor's only job is to link the providers; the assert is active only with
    // assertions enabled.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both AppComponent lookups come before the model factory, because it keeps the provider objects
   * it is given at creation.
   */
  private void initialize(final Builder builder) {
    this.provideGroupOrderViewProvider =
        ScopedProvider.create(
            GroupOrderPresenterModule_ProvideGroupOrderViewFactory.create(
                builder.groupOrderPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Reads appComponent from the builder once; get() then calls straight through to it on
          // every request.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            // Throws a NullPointerException if the AppComponent returns null, keeping null out of
            // the model.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The same pattern for SharePrefUtils: nothing is cached, so each get() asks the AppComponent
    // again.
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

    // GroupOrderModel receives both ApiService and SharePrefUtils.
    this.groupOrderModelProvider =
        GroupOrderModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // The no-op members injector leaves the presenter as its constructor made it. The presenter is
    // unscoped, so each get() yields a new presenter around the same cached view.
    this.groupOrderPresenterProvider =
        GroupOrderPresenter_Factory.create(
            MembersInjectors.<GroupOrderPresenter>noOp(),
            provideGroupOrderViewProvider,
            groupOrderModelProvider);

    // Only the presenter goes to the activity; SharePrefUtils is used on this screen only through
    // the model.
    this.groupOrderActivityMembersInjector =
        GroupOrderActivity_MembersInjector.create(
            MembersInjectors.noOp(), groupOrderPresenterProvider);
  }

  @Override
  public void inject(GroupOrderActivity groupOrderActivity) {
    groupOrderActivityMembersInjector.injectMembers(groupOrderActivity);
  }

  public static final class Builder {
    private GroupOrderPresenterModule groupOrderPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public GroupOrderComponent build() {
      // Fails fast with IllegalStateException when either input was never supplied.
      if (groupOrderPresenterModule == null) {
        throw new IllegalStateException("groupOrderPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerGroupOrderComponent(this);
    }

    public Builder groupOrderPresenterModule(
        GroupOrderPresenterModule groupOrderPresenterModule) {
      // A null argument triggers an immediate NullPointerException that names the parameter.
      if (groupOrderPresenterModule == null) {
        throw new NullPointerException("groupOrderPresenterModule");
      }
      this.groupOrderPresenterModule = groupOrderPresenterModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // The setters are chainable and order-independent; the last value set before build() is the
      // one used.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}

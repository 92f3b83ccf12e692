/*
 * Implements AccountDetailComponent by building a chain of providers once, in initialize, and
 * reusing it for every inject call. The Builder must receive both an AccountDetailPresenterModule,
 * which supplies the AccountDetailContract.View, and an AppComponent, which supplies ApiService
 * and SharePrefUtils. Those two feed the AccountDetailModel factory. The model and view then feed
 * the AccountDetailPresenter factory, whose provider goes to the activity's members injector. Only
 * the view provider is wrapped in ScopedProvider, so a single view object is shared for the life
 * of this component, while nothing else is cached here.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.AccountDetailPresenterModule;
import cn.valsavo.app.injection.module.mine.AccountDetailPresenterModule_ProvideAccountContractViewFactory;
import cn.valsavo.app.ui.mine.account.AccountDetailActivity;
import cn.valsavo.app.ui.mine.account.AccountDetailActivity_MembersInjector;
import cn.valsavo.app.ui.mine.account.AccountDetailContract;
import cn.valsavo.app.ui.mine.account.AccountDetailModel;
import cn.valsavo.app.ui.mine.account.AccountDetailModel_Factory;
import cn.valsavo.app.ui.mine.account.AccountDetailPresenter;
import cn.valsavo.app.ui.mine.account.AccountDetailPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAccountDetailComponent implements AccountDetailComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  /**
   * Wrapped in ScopedProvider, so the module's view is obtained once and every later get returns
   * that same object.
   */
  private Provider<AccountDetailContract.View>
      provideAccountContractViewProvider;

  private Provider<AccountDetailModel> accountDetailModelProvider;

  private Provider<AccountDetailPresenter> accountDetailPresenterProvider;

  private MembersInjector<AccountDetailActivity>
      accountDetailActivityMembersInjector;

  /**
   * Private, so an instance can only come from Builder.build, which has already checked that both
   * dependencies are set.
   */
  private DaggerAccountDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters, because each create call reads the provider fields as they stand at
   * that moment. The two AppComponent factories must exist before the model factory, and the model
   * and view providers before the presenter factory; otherwise null providers would be passed
   * along.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideAccountContractViewProvider =
        ScopedProvider.create(
            AccountDetailPresenterModule_ProvideAccountContractViewFactory.create(
                builder.accountDetailPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The AppComponent is captured when initialize runs; each get asks it again, and the
          // result is not cached.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            // A null ApiService from AppComponent fails at get time with a NullPointerException
            // instead of reaching the model.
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
            // The same null rule applies as for ApiService.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.accountDetailModelProvider =
        AccountDetailModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // Not wrapped in ScopedProvider, so this component keeps no single presenter; the no-op
    // members injector adds no field injection to the presenter.
    this.accountDetailPresenterProvider =
        AccountDetailPresenter_Factory.create(
            MembersInjectors.<AccountDetailPresenter>noOp(),
            provideAccountContractViewProvider,
            accountDetailModelProvider);

    this.accountDetailActivityMembersInjector =
        AccountDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), accountDetailPresenterProvider);
  }

  @Override
  public void inject(AccountDetailActivity activity) {
    accountDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AccountDetailPresenterModule accountDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both fields must be set before this call; a missing one throws IllegalStateException naming
     * that field, so a half-configured component is never built.
     */
    public AccountDetailComponent build() {
      if (accountDetailPresenterModule == null) {
        throw new IllegalStateException("accountDetailPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerAccountDetailComponent(this);
    }

    public Builder accountDetailPresenterModule(
        AccountDetailPresenterModule accountDetailPresenterModule) {
      // A null module is rejected at once; calling this setter again replaces the module set
      // earlier.
      if (accountDetailPresenterModule == null) {
        throw new NullPointerException("accountDetailPresenterModule");
      }
      this.accountDetailPresenterModule = accountDetailPresenterModule;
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

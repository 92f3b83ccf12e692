/*
 * Supplies WXPayEntryActivity with a PayResultPresenter. ApiService and SharePrefUtils, taken from
 * an AppComponent, build a PayResultModel. The presenter combines that model with a view from
 * PayResultPresenterModule and is handed to the activity's members injector. Unlike the other
 * components, no Bus or SharePrefUtils is injected straight into the activity; only the presenter
 * provider reaches it.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.PayResultPresenterModule;
import cn.valsavo.app.injection.module.PayResultPresenterModule_ProvidePayResultContractViewFactory;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.wxapi.PayResultContract;
import cn.valsavo.app.wxapi.PayResultModel;
import cn.valsavo.app.wxapi.PayResultModel_Factory;
import cn.valsavo.app.wxapi.PayResultPresenter;
import cn.valsavo.app.wxapi.PayResultPresenter_Factory;
import cn.valsavo.app.wxapi.WXPayEntryActivity;
import cn.valsavo.app.wxapi.WXPayEntryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerPayResultComponent implements PayResultComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<PayResultPresenter> payResultPresenterProvider;

  private Provider<PayResultModel> payResultModelProvider;

  private Provider<PayResultContract.View> providePayResultContractViewProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private MembersInjector<WXPayEntryActivity> wXPayEntryActivityMembersInjector;

  private DaggerPayResultComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each factory's create captures the providers
   * passed in at that moment. A provider assigned after its consumer would be captured as null.
   */
  private void initialize(final Builder builder) {

    // Reads from the AppComponent on each get() and converts a null result into a
    // NullPointerException, so a missing ApiService shows up when the model is built.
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

    // Cached through ScopedProvider, so repeated presenter creation within this component reuses
    // the first view the module returned.
    this.providePayResultContractViewProvider = ScopedProvider.create(PayResultPresenterModule_ProvidePayResultContractViewFactory.create(builder.payResultPresenterModule));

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

    this.payResultModelProvider = PayResultModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // The no-op members injector means the presenter gets nothing beyond its constructor. It takes
    // the cached view and an uncached model provider.
    this.payResultPresenterProvider = PayResultPresenter_Factory.create(MembersInjectors.<PayResultPresenter>noOp(), providePayResultContractViewProvider, payResultModelProvider);

    // The only input is payResultPresenterProvider, so the presenter line above must run first.
    this.wXPayEntryActivityMembersInjector = WXPayEntryActivity_MembersInjector.create(MembersInjectors.noOp(), payResultPresenterProvider);
  }

  /**
   * Each call injects one activity instance, pulling the presenter from the provider chain.
   */
  @Override
  public void inject(WXPayEntryActivity wxPayEntryActivity) {
    wXPayEntryActivityMembersInjector.injectMembers(wxPayEntryActivity);
  }

  public static final class Builder {
    private PayResultPresenterModule payResultPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException when either the module or the AppComponent was never
     * supplied.
     */
    public PayResultComponent build() {
      if (payResultPresenterModule == null) {
        throw new IllegalStateException("payResultPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPayResultComponent(this);
    }

    /**
     * Throws NullPointerException immediately on null. Calling it again overwrites the stored
     * module.
     */
    public Builder payResultPresenterModule(PayResultPresenterModule payResultPresenterModule) {
      if (payResultPresenterModule == null) {
        throw new NullPointerException("payResultPresenterModule");
      }
      this.payResultPresenterModule = payResultPresenterModule;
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

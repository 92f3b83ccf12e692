/*
 * Supplies PhysiotherapyDetailActivity with a PhysiotherapyDetailPresenter and SharePrefUtils. Two
 * values from an AppComponent, ApiService and SharePrefUtils, build PhysiotherapyDetailModel. The
 * presenter joins that model with a cached view from PhysiotherapyDetailPresenterModule. The same
 * SharePrefUtils provider feeds both the model and the activity injector, and every call to it
 * asks the AppComponent again.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.PhysiotherapyDetailPresenterModule;
import cn.valsavo.app.injection.module.PhysiotherapyDetailPresenterModule_ProvidePhysiotherapyDetailContractViewFactory;
import cn.valsavo.app.ui.physiotherapy.PhysiotherapyDetailActivity;
import cn.valsavo.app.ui.physiotherapy.PhysiotherapyDetailActivity_MembersInjector;
import cn.valsavo.app.ui.physiotherapy.PhysiotherapyDetailContract;
import cn.valsavo.app.ui.physiotherapy.PhysiotherapyDetailModel;
import cn.valsavo.app.ui.physiotherapy.PhysiotherapyDetailModel_Factory;
import cn.valsavo.app.ui.physiotherapy.PhysiotherapyDetailPresenter;
import cn.valsavo.app.ui.physiotherapy.PhysiotherapyDetailPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerPhysiotherapyDetailComponent implements PhysiotherapyDetailComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<PhysiotherapyDetailPresenter> physiotherapyDetailPresenterProvider;

  private Provider<PhysiotherapyDetailModel> physiotherapyDetailModelProvider;

  private Provider<PhysiotherapyDetailContract.View> providePhysiotherapyDetailContractViewProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private MembersInjector<PhysiotherapyDetailActivity> physiotherapyDetailActivityMembersInjector;

  /**
   * Only Builder.build() calls this, after confirming that both required inputs are present.
   */
  private DaggerPhysiotherapyDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, since each create call keeps the provider references it
   * receives. The SharePrefUtils provider is set before the model because the model consumes it.
   */
  private void initialize(final Builder builder) {

    // Queries the AppComponent on every get() with no caching, and a null result becomes a
    // NullPointerException before it reaches the model.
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

    // ScopedProvider stores the first view produced by the module, so all presenters created by
    // this component share one view.
    this.providePhysiotherapyDetailContractViewProvider = ScopedProvider.create(PhysiotherapyDetailPresenterModule_ProvidePhysiotherapyDetailContractViewFactory.create(builder.physiotherapyDetailPresenterModule));

    // This single provider is reused for both the model and the activity injector, yet each get()
    // still goes back to the AppComponent and throws on null.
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

    this.physiotherapyDetailModelProvider = PhysiotherapyDetailModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // The no-op members injector adds nothing after construction. Only the view provider in this
    // chain is scoped.
    this.physiotherapyDetailPresenterProvider = PhysiotherapyDetailPresenter_Factory.create(MembersInjectors.<PhysiotherapyDetailPresenter>noOp(), providePhysiotherapyDetailContractViewProvider, physiotherapyDetailModelProvider);

    // Runs after both of its providers are assigned. A null provider at this point would surface
    // only when inject is called.
    this.physiotherapyDetailActivityMembersInjector = PhysiotherapyDetailActivity_MembersInjector.create(MembersInjectors.noOp(), physiotherapyDetailPresenterProvider, getSharePrefUtilsProvider);
  }

  /**
   * Each call fills the given activity with the presenter and SharePrefUtils drawn from the
   * providers built in initialize.
   */
  @Override
  public void inject(PhysiotherapyDetailActivity physiotherapyDetailActivity) {
    physiotherapyDetailActivityMembersInjector.injectMembers(physiotherapyDetailActivity);
  }

  public static final class Builder {
    private PhysiotherapyDetailPresenterModule physiotherapyDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming whichever input is missing, checking the module first.
     */
    public PhysiotherapyDetailComponent build() {
      if (physiotherapyDetailPresenterModule == null) {
        throw new IllegalStateException("physiotherapyDetailPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPhysiotherapyDetailComponent(this);
    }

    /**
     * Null triggers NullPointerException at once. A repeated call keeps only the latest module.
     */
    public Builder physiotherapyDetailPresenterModule(
        PhysiotherapyDetailPresenterModule physiotherapyDetailPresenterModule) {
      if (physiotherapyDetailPresenterModule == null) {
        throw new NullPointerException("physiotherapyDetailPresenterModule");
      }
      this.physiotherapyDetailPresenterModule = physiotherapyDetailPresenterModule;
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

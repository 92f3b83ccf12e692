/*
 * Supplies PhysiotherapyActivity with a PhysiotherapyPresenter and SharePrefUtils. ApiService from
 * an AppComponent builds PhysiotherapyModel, which the presenter pairs with a view from
 * PhysiotherapyPresenterModule. SharePrefUtils skips the model and presenter and is handed only to
 * the activity's members injector. The view provider here is not wrapped in ScopedProvider, so
 * nothing in this class caches the view.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.PhysiotherapyPresenterModule;
import cn.valsavo.app.injection.module.PhysiotherapyPresenterModule_ProvidePhysiotherapyContractViewFactory;
import cn.valsavo.app.ui.service.PhysiotherapyActivity;
import cn.valsavo.app.ui.service.PhysiotherapyActivity_MembersInjector;
import cn.valsavo.app.ui.service.PhysiotherapyContract;
import cn.valsavo.app.ui.service.PhysiotherapyModel;
import cn.valsavo.app.ui.service.PhysiotherapyModel_Factory;
import cn.valsavo.app.ui.service.PhysiotherapyPresenter;
import cn.valsavo.app.ui.service.PhysiotherapyPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPhysiotherapyComponent implements PhysiotherapyComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<PhysiotherapyPresenter> physiotherapyPresenterProvider;

  private Provider<PhysiotherapyModel> physiotherapyModelProvider;

  private Provider<PhysiotherapyContract.View> providePhysiotherapyContractViewProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private MembersInjector<PhysiotherapyActivity> physiotherapyActivityMembersInjector;

  /**
   * Reached only through Builder.build(), which has already verified both builder fields.
   */
  private DaggerPhysiotherapyComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider values current at that moment, so dependencies are
   * assigned first. The SharePrefUtils provider can come after the presenter because only the
   * activity injector uses it.
   */
  private void initialize(final Builder builder) {

    // Each get() asks the AppComponent anew and throws NullPointerException on a null result, so
    // no null ApiService reaches the model.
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

    // Not scoped: every request for the view goes to the module factory, with no caching in this
    // component.
    this.providePhysiotherapyContractViewProvider = PhysiotherapyPresenterModule_ProvidePhysiotherapyContractViewFactory.create(builder.physiotherapyPresenterModule);

    // The model takes only the ApiService provider; SharePrefUtils is not part of its inputs here.
    this.physiotherapyModelProvider = PhysiotherapyModel_Factory.create(getApiServiceProvider);

    this.physiotherapyPresenterProvider = PhysiotherapyPresenter_Factory.create(MembersInjectors.<PhysiotherapyPresenter>noOp(), providePhysiotherapyContractViewProvider, physiotherapyModelProvider);

    // Like the ApiService provider, it fetches from the AppComponent on every call and rejects
    // null with NullPointerException.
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

    // Assigned last because it needs both physiotherapyPresenterProvider and
    // getSharePrefUtilsProvider to be set already.
    this.physiotherapyActivityMembersInjector = PhysiotherapyActivity_MembersInjector.create(MembersInjectors.noOp(), physiotherapyPresenterProvider, getSharePrefUtilsProvider);
  }

  /**
   * Applies the members injector to the given activity, supplying the presenter and SharePrefUtils
   * from the providers above.
   */
  @Override
  public void inject(PhysiotherapyActivity physiotherapyActivity) {
    physiotherapyActivityMembersInjector.injectMembers(physiotherapyActivity);
  }

  public static final class Builder {
    private PhysiotherapyPresenterModule physiotherapyPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module and the AppComponent are both mandatory, and a missing one raises
     * IllegalStateException.
     */
    public PhysiotherapyComponent build() {
      if (physiotherapyPresenterModule == null) {
        throw new IllegalStateException("physiotherapyPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPhysiotherapyComponent(this);
    }

    /**
     * Rejects null immediately. A later call replaces the earlier module.
     */
    public Builder physiotherapyPresenterModule(
        PhysiotherapyPresenterModule physiotherapyPresenterModule) {
      if (physiotherapyPresenterModule == null) {
        throw new NullPointerException("physiotherapyPresenterModule");
      }
      this.physiotherapyPresenterModule = physiotherapyPresenterModule;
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

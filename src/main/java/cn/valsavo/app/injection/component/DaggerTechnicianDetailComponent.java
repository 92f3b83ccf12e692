/*
 * Assembles the technician detail screen's dependencies and injects them into the activity. The
 * Builder demands a presenter module and an AppComponent, build validates both, and the private
 * constructor calls initialize once. initialize sets providers in dependency order: the module's
 * view wrapped so it is made once per component, two providers that ask AppComponent for the API
 * service and preferences on every request, a model factory over those two, and a presenter
 * factory over the view and the model. inject passes the activity to a members injector that draws
 * a presenter from that chain.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.TechnicianDetailPresenterModule;
import cn.valsavo.app.injection.module.TechnicianDetailPresenterModule_ProvideTechnicianDetailContractViewFactory;
import cn.valsavo.app.ui.physiotherapy.TechnicianDetailActivity;
import cn.valsavo.app.ui.physiotherapy.TechnicianDetailActivity_MembersInjector;
import cn.valsavo.app.ui.physiotherapy.TechnicianDetailContract;
import cn.valsavo.app.ui.physiotherapy.TechnicianDetailModel;
import cn.valsavo.app.ui.physiotherapy.TechnicianDetailModel_Factory;
import cn.valsavo.app.ui.physiotherapy.TechnicianDetailPresenter;
import cn.valsavo.app.ui.physiotherapy.TechnicianDetailPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerTechnicianDetailComponent implements TechnicianDetailComponent {
  private Provider<TechnicianDetailContract.View> provideTechnicianDetailContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<TechnicianDetailModel> technicianDetailModelProvider;

  private Provider<TechnicianDetailPresenter> technicianDetailPresenterProvider;

  private MembersInjector<TechnicianDetailActivity> technicianDetailActivityMembersInjector;

  private DaggerTechnicianDetailComponent(Builder builder) {
    // Only checked with assertions enabled; build is the only caller.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider caches the first view, so it stays the same across every presenter this
    // component builds.
    this.provideTechnicianDetailContractViewProvider =
        ScopedProvider.create(
            TechnicianDetailPresenterModule_ProvideTechnicianDetailContractViewFactory.create(
                builder.technicianDetailPresenterModule));

    // This provider and the next must be assigned before the model factory is created, since
    // create keeps the references it receives and would otherwise keep null.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Asked of the app component on each get; nothing is stored here.
            ApiService provided = appComponent.getApiService();
            // A null return is reported here as NullPointerException instead of being handed to
            // the model.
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

    // Not scoped by this component, so the model is not held here between requests.
    this.technicianDetailModelProvider =
        TechnicianDetailModel_Factory.create(
            getApiServiceProvider, getSharePrefUtilsProvider);

    this.technicianDetailPresenterProvider =
        TechnicianDetailPresenter_Factory.create(
            MembersInjectors.<TechnicianDetailPresenter>noOp(),
            provideTechnicianDetailContractViewProvider,
            technicianDetailModelProvider);

    // Relies on technicianDetailPresenterProvider already being assigned above.
    this.technicianDetailActivityMembersInjector =
        TechnicianDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            technicianDetailPresenterProvider);
  }

  @Override
  public void inject(TechnicianDetailActivity technicianDetailActivity) {
    // Each call injects the given activity; the cached view is reused across calls.
    technicianDetailActivityMembersInjector.injectMembers(technicianDetailActivity);
  }

  public static final class Builder {
    private TechnicianDetailPresenterModule technicianDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming the module first, then the app component, if either
     * was never set.
     */
    public TechnicianDetailComponent build() {
      if (technicianDetailPresenterModule == null) {
        throw new IllegalStateException("technicianDetailPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerTechnicianDetailComponent(this);
    }

    /**
     * Throws NullPointerException for null right away; a later call overrides an earlier module.
     */
    public Builder technicianDetailPresenterModule(
        TechnicianDetailPresenterModule technicianDetailPresenterModule) {
      if (technicianDetailPresenterModule == null) {
        throw new NullPointerException("technicianDetailPresenterModule");
      }
      this.technicianDetailPresenterModule = technicianDetailPresenterModule;
      return this;
    }

    /**
     * Required; the providers read it during initialize to fetch the API service and preferences.
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}

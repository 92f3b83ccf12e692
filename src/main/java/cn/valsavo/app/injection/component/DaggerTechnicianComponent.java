/*
 * Builds the technician screen's object graph and injects it into the activity. A Builder gathers
 * the presenter module and the AppComponent, and build checks both before the private constructor
 * runs initialize. initialize creates providers in dependency order: a view cached per component,
 * pass-through providers that ask AppComponent for the API service, preferences and event bus on
 * each request, a model built from the first two, and a presenter built from the view and the
 * model. The activity's members injector receives the presenter and bus providers, and inject
 * applies it to an activity.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.TechnicianPresenterModule;
import cn.valsavo.app.injection.module.TechnicianPresenterModule_ProvideTechnicianContractViewFactory;
import cn.valsavo.app.ui.physiotherapy.TechnicianActivity;
import cn.valsavo.app.ui.physiotherapy.TechnicianActivity_MembersInjector;
import cn.valsavo.app.ui.physiotherapy.TechnicianContract;
import cn.valsavo.app.ui.physiotherapy.TechnicianModel;
import cn.valsavo.app.ui.physiotherapy.TechnicianModel_Factory;
import cn.valsavo.app.ui.physiotherapy.TechnicianPresenter;
import cn.valsavo.app.ui.physiotherapy.TechnicianPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerTechnicianComponent implements TechnicianComponent {
  private Provider<TechnicianContract.View> provideTechnicianContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<TechnicianModel> technicianModelProvider;

  private Provider<TechnicianPresenter> technicianPresenterProvider;

  private Provider<Bus> getBusProvider;

  private MembersInjector<TechnicianActivity> technicianActivityMembersInjector;

  private DaggerTechnicianComponent(Builder builder) {
    // Evaluated only when assertions are enabled; build always supplies the Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider remembers the first view it creates, so presenters from this component all
    // share one view.
    this.provideTechnicianContractViewProvider =
        ScopedProvider.create(
            TechnicianPresenterModule_ProvideTechnicianContractViewFactory.create(
                builder.technicianPresenterModule));

    // Order matters: the API service and preference providers must exist before
    // technicianModelProvider is made, because create stores the references passed at that moment.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // No caching here; each get calls the app component again.
            ApiService provided = appComponent.getApiService();
            // A null from the app component fails fast here instead of reaching the model.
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

    // Not wrapped in ScopedProvider, so this component itself does not keep a model instance.
    this.technicianModelProvider =
        TechnicianModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    this.technicianPresenterProvider =
        TechnicianPresenter_Factory.create(
            MembersInjectors.<TechnicianPresenter>noOp(),
            provideTechnicianContractViewProvider,
            technicianModelProvider);

    // Created after the presenter because only the activity injector uses it; it still has to
    // precede technicianActivityMembersInjector, which stores this reference.
    this.getBusProvider =
        new Factory<Bus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Bus get() {
            // Returns whatever bus the app component holds; this component adds no scoping of its
            // own.
            Bus provided = appComponent.getBus();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Receives both the presenter and bus providers, so one injection call supplies the activity
    // with both values.
    this.technicianActivityMembersInjector =
        TechnicianActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            technicianPresenterProvider,
            getBusProvider);
  }

  @Override
  public void inject(TechnicianActivity technicianActivity) {
    technicianActivityMembersInjector.injectMembers(technicianActivity);
  }

  public static final class Builder {
    private TechnicianPresenterModule technicianPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component; whichever is missing first is named in the
     * IllegalStateException.
     */
    public TechnicianComponent build() {
      if (technicianPresenterModule == null) {
        throw new IllegalStateException("technicianPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerTechnicianComponent(this);
    }

    /**
     * Null is rejected with NullPointerException right away; repeated calls keep the last module.
     */
    public Builder technicianPresenterModule(
        TechnicianPresenterModule technicianPresenterModule) {
      if (technicianPresenterModule == null) {
        throw new NullPointerException("technicianPresenterModule");
      }
      this.technicianPresenterModule = technicianPresenterModule;
      return this;
    }

    /**
     * Required source of the API service, preferences and bus; it is captured by the providers
     * during initialize.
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

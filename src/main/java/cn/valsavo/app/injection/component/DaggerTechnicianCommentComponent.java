/*
 * Supplies the technician comment screen with its presenter and the presenter's collaborators. The
 * Builder requires a presenter module and an AppComponent, and build passes both to the private
 * constructor, which calls initialize exactly once. initialize links providers in order: a cached
 * contract view, two pass-through providers that ask AppComponent for the API service and
 * preferences, a model factory fed by those two, and a presenter factory fed by the view and the
 * model. inject then hands the activity to a members injector that pulls a presenter from that
 * chain.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.TechnicianCommentPresenterModule;
import cn.valsavo.app.injection.module.TechnicianCommentPresenterModule_ProvideTechnicianCommentContractViewFactory;
import cn.valsavo.app.ui.physiotherapy.TechnicianCommentActivity;
import cn.valsavo.app.ui.physiotherapy.TechnicianCommentActivity_MembersInjector;
import cn.valsavo.app.ui.physiotherapy.TechnicianCommentContract;
import cn.valsavo.app.ui.physiotherapy.TechnicianCommentModel;
import cn.valsavo.app.ui.physiotherapy.TechnicianCommentModel_Factory;
import cn.valsavo.app.ui.physiotherapy.TechnicianCommentPresenter;
import cn.valsavo.app.ui.physiotherapy.TechnicianCommentPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerTechnicianCommentComponent implements TechnicianCommentComponent {
  private Provider<TechnicianCommentContract.View> provideTechnicianCommentContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<TechnicianCommentModel> technicianCommentModelProvider;

  private Provider<TechnicianCommentPresenter> technicianCommentPresenterProvider;

  private MembersInjector<TechnicianCommentActivity> technicianCommentActivityMembersInjector;

  private DaggerTechnicianCommentComponent(Builder builder) {
    // Active only with assertions enabled; the one caller, build, always passes a Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wrapped in ScopedProvider so the module's view is produced once and reused for the life of
    // this component.
    this.provideTechnicianCommentContractViewProvider =
        ScopedProvider.create(
            TechnicianCommentPresenterModule_ProvideTechnicianCommentContractViewFactory.create(
                builder.technicianCommentPresenterModule));

    // The providers below are created before the model factory on purpose, since create captures
    // their current field values and would otherwise receive null.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Fetched fresh on every get; nothing is cached here, so the app component decides
            // whether the service is shared.
            ApiService provided = appComponent.getApiService();
            // Turns a null from the app component into a NullPointerException at the point of use.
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

    // Not cached by this component, so each request for a model goes back to the factory with the
    // API service and preference providers.
    this.technicianCommentModelProvider =
        TechnicianCommentModel_Factory.create(
            getApiServiceProvider, getSharePrefUtilsProvider);

    this.technicianCommentPresenterProvider =
        TechnicianCommentPresenter_Factory.create(
            MembersInjectors.<TechnicianCommentPresenter>noOp(),
            provideTechnicianCommentContractViewProvider,
            technicianCommentModelProvider);

    // The presenter provider must already be assigned here, because the injector keeps the
    // reference it is given.
    this.technicianCommentActivityMembersInjector =
        TechnicianCommentActivity_MembersInjector.create(
            MembersInjectors.noOp(), technicianCommentPresenterProvider);
  }

  @Override
  public void inject(TechnicianCommentActivity technicianCommentActivity) {
    // Each call injects the given activity; calling it again on another activity reuses the same
    // cached view.
    technicianCommentActivityMembersInjector.injectMembers(technicianCommentActivity);
  }

  public static final class Builder {
    private TechnicianCommentPresenterModule technicianCommentPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the app component, and throws IllegalStateException naming the
     * first one missing.
     */
    public TechnicianCommentComponent build() {
      if (technicianCommentPresenterModule == null) {
        throw new IllegalStateException("technicianCommentPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerTechnicianCommentComponent(this);
    }

    /**
     * Null is rejected with NullPointerException at once; a second call replaces the earlier
     * module.
     */
    public Builder technicianCommentPresenterModule(
        TechnicianCommentPresenterModule technicianCommentPresenterModule) {
      if (technicianCommentPresenterModule == null) {
        throw new NullPointerException("technicianCommentPresenterModule");
      }
      this.technicianCommentPresenterModule = technicianCommentPresenterModule;
      return this;
    }

    /**
     * Required dependency that supplies ApiService and SharePrefUtils; it is read during
     * initialize, not here.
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

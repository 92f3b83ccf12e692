/*
 * Wires FolkPrescriptionActivity from a FolkPrescriptionPresenterModule and an AppComponent,
 * drawing only the ApiService from the latter: the API provider feeds the model, the model and the
 * module's view feed the presenter, and the presenter is the sole value the activity injector
 * sets. Providers are unscoped, so the component keeps no shared instances.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.FolkPrescriptionPresenterModule;
import cn.valsavo.app.injection.module.FolkPrescriptionPresenterModule_ProvideFolkPrescriptionViewFactory;
import cn.valsavo.app.ui.prescription.FolkPrescriptionActivity;
import cn.valsavo.app.ui.prescription.FolkPrescriptionActivity_MembersInjector;
import cn.valsavo.app.ui.prescription.FolkPrescriptionContract;
import cn.valsavo.app.ui.prescription.FolkPrescriptionModel;
import cn.valsavo.app.ui.prescription.FolkPrescriptionModel_Factory;
import cn.valsavo.app.ui.prescription.FolkPrescriptionPresenter;
import cn.valsavo.app.ui.prescription.FolkPrescriptionPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFolkPrescriptionActivityComponent implements FolkPrescriptionActivityComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<FolkPrescriptionModel> folkPrescriptionModelProvider;

  private Provider<FolkPrescriptionContract.View> provideFolkPrescriptionViewProvider;

  private Provider<FolkPrescriptionPresenter> folkPrescriptionPresenterProvider;

  private MembersInjector<FolkPrescriptionActivity> folkPrescriptionActivityMembersInjector;

  private DaggerFolkPrescriptionActivityComponent(Builder builder) {
    // Only Builder.build calls this, after rejecting missing inputs, so the assert cannot fail on
    // that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order; the view provider needs nothing but the module, while the
   * model provider must exist before the presenter factory receives it.
   */
  private void initialize(final Builder builder) {
    this.provideFolkPrescriptionViewProvider =
        FolkPrescriptionPresenterModule_ProvideFolkPrescriptionViewFactory.create(
            builder.folkPrescriptionPresenterModule);

    // Reads the AppComponent from the builder once; every get then delegates to getApiService and
    // fails fast with a NullPointerException if that returns null.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Unlike the question screen, this model takes only the API provider, no preference helper.
    this.folkPrescriptionModelProvider =
        FolkPrescriptionModel_Factory.create(getApiServiceProvider);

    this.folkPrescriptionPresenterProvider =
        FolkPrescriptionPresenter_Factory.create(
            MembersInjectors.<FolkPrescriptionPresenter>noOp(),
            provideFolkPrescriptionViewProvider,
            folkPrescriptionModelProvider);

    // No Bus is injected into this activity; the presenter provider is the only dependency passed.
    this.folkPrescriptionActivityMembersInjector =
        FolkPrescriptionActivity_MembersInjector.create(
            MembersInjectors.noOp(), folkPrescriptionPresenterProvider);
  }

  @Override
  public void inject(FolkPrescriptionActivity activity) {
    // Each call runs the injector against the given activity, reusing the same provider graph.
    folkPrescriptionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private FolkPrescriptionPresenterModule folkPrescriptionPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; the module check comes first, so building with neither set reports
     * the module.
     */
    public FolkPrescriptionActivityComponent build() {
      if (folkPrescriptionPresenterModule == null) {
        throw new IllegalStateException("folkPrescriptionPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFolkPrescriptionActivityComponent(this);
    }

    /**
     * Null is rejected immediately with the argument name as the message; calling it twice keeps
     * the last module.
     */
    public Builder folkPrescriptionPresenterModule(
        FolkPrescriptionPresenterModule folkPrescriptionPresenterModule) {
      if (folkPrescriptionPresenterModule == null) {
        throw new NullPointerException("folkPrescriptionPresenterModule");
      }
      this.folkPrescriptionPresenterModule = folkPrescriptionPresenterModule;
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

/*
 * Builds the same provider chain as the activity-level folk prescription component, ApiService
 * into the model and model plus the module's view into the presenter, but injects the presenter
 * into a FolkPrescriptionFragment instead. A builder must be given both the module and an
 * AppComponent before build succeeds, and no provider is scoped, so separate get calls are not
 * cached.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.FolkPrescriptionPresenterModule;
import cn.valsavo.app.injection.module.FolkPrescriptionPresenterModule_ProvideFolkPrescriptionViewFactory;
import cn.valsavo.app.ui.prescription.FolkPrescriptionContract;
import cn.valsavo.app.ui.prescription.FolkPrescriptionFragment;
import cn.valsavo.app.ui.prescription.FolkPrescriptionFragment_MembersInjector;
import cn.valsavo.app.ui.prescription.FolkPrescriptionModel;
import cn.valsavo.app.ui.prescription.FolkPrescriptionModel_Factory;
import cn.valsavo.app.ui.prescription.FolkPrescriptionPresenter;
import cn.valsavo.app.ui.prescription.FolkPrescriptionPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFolkPrescriptionComponent implements FolkPrescriptionComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<FolkPrescriptionModel> folkPrescriptionModelProvider;

  private Provider<FolkPrescriptionContract.View> provideFolkPrescriptionViewProvider;

  private Provider<FolkPrescriptionPresenter> folkPrescriptionPresenterProvider;

  private MembersInjector<FolkPrescriptionFragment> folkPrescriptionFragmentMembersInjector;

  /**
   * The private constructor forces creation through the builder, whose build method has checked
   * both fields are non-null.
   */
  private DaggerFolkPrescriptionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned before the factories that consume them; swapping the model and presenter
   * steps would pass a null model provider.
   */
  private void initialize(final Builder builder) {
    this.provideFolkPrescriptionViewProvider =
        FolkPrescriptionPresenterModule_ProvideFolkPrescriptionViewFactory.create(
            builder.folkPrescriptionPresenterModule);

    // Pass-through that keeps its own final copy of the AppComponent reference and treats a null
    // ApiService as an error on every get.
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

    this.folkPrescriptionModelProvider =
        FolkPrescriptionModel_Factory.create(getApiServiceProvider);

    // Presenter inputs are the view from the module and the model; its noOp first argument adds no
    // member injection.
    this.folkPrescriptionPresenterProvider =
        FolkPrescriptionPresenter_Factory.create(
            MembersInjectors.<FolkPrescriptionPresenter>noOp(),
            provideFolkPrescriptionViewProvider,
            folkPrescriptionModelProvider);

    // Only the presenter provider is given to the fragment injector.
    this.folkPrescriptionFragmentMembersInjector =
        FolkPrescriptionFragment_MembersInjector.create(
            MembersInjectors.noOp(), folkPrescriptionPresenterProvider);
  }

  @Override
  public void inject(FolkPrescriptionFragment fragment) {
    folkPrescriptionFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private FolkPrescriptionPresenterModule folkPrescriptionPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException when a required input is missing; e.g. a builder given only the
     * module fails with "appComponent must be set".
     */
    public FolkPrescriptionComponent build() {
      if (folkPrescriptionPresenterModule == null) {
        throw new IllegalStateException("folkPrescriptionPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerFolkPrescriptionComponent(this);
    }

    public Builder folkPrescriptionPresenterModule(
        FolkPrescriptionPresenterModule folkPrescriptionPresenterModule) {
      if (folkPrescriptionPresenterModule == null) {
        throw new NullPointerException("folkPrescriptionPresenterModule");
      }
      this.folkPrescriptionPresenterModule = folkPrescriptionPresenterModule;
      return this;
    }

    /**
     * A null argument throws NullPointerException here instead of surfacing later in build.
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

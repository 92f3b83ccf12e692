/*
 * Wires the registration screen from a RegisterPresenterModule and an AppComponent. Only
 * ApiService is taken from the AppComponent, and it feeds the model. The module supplies the
 * contract view, which is cached, and the presenter is built from the view and model. inject()
 * hands the activity to a members injector that receives only the presenter provider.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.RegisterPresenterModule;
import cn.valsavo.app.injection.module.RegisterPresenterModule_ProvideRegisterContractViewFactory;
import cn.valsavo.app.ui.signup.RegisterActivity;
import cn.valsavo.app.ui.signup.RegisterActivity_MembersInjector;
import cn.valsavo.app.ui.signup.RegisterContract;
import cn.valsavo.app.ui.signup.RegisterModel;
import cn.valsavo.app.ui.signup.RegisterModel_Factory;
import cn.valsavo.app.ui.signup.RegisterPresenter;
import cn.valsavo.app.ui.signup.RegisterPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private Provider<RegisterContract.View> provideRegisterContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<RegisterModel> registerModelProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  private DaggerRegisterComponent(Builder builder) {
    // Only build() reaches this constructor, passing a non-null Builder; the assertion is checked
    // only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // ScopedProvider returns the first view from the module on every later call, so presenters
    // from this component share one view.
    this.provideRegisterContractViewProvider =
        ScopedProvider.create(
            RegisterPresenterModule_ProvideRegisterContractViewFactory.create(
                builder.registerPresenterModule));
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Taken from the Builder when the factory is created inside initialize, so later Builder
          // changes have no effect.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Delegates on every call; a null ApiService is reported as a NullPointerException
            // rather than handed to the model.
            ApiService provided = appComponent.getApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Must follow the API provider's assignment, since create captures the field's value at this
    // moment.
    this.registerModelProvider = RegisterModel_Factory.create(getApiServiceProvider);
    // Unscoped, and the noOp injector adds no member injection after the presenter is constructed.
    this.registerPresenterProvider =
        RegisterPresenter_Factory.create(
            MembersInjectors.<RegisterPresenter>noOp(),
            provideRegisterContractViewProvider,
            registerModelProvider);
    // Unlike the other screens, the activity gets neither Bus nor SharePrefUtils here; the noOp
    // argument skips superclass members.
    this.registerActivityMembersInjector =
        RegisterActivity_MembersInjector.create(
            MembersInjectors.noOp(), registerPresenterProvider);
  }

  @Override
  public void inject(RegisterActivity activity) {
    registerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RegisterPresenterModule registerPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A Builder missing either the module or the AppComponent fails here with
     * IllegalStateException before any provider is created.
     */
    public RegisterComponent build() {
      if (registerPresenterModule == null) {
        throw new IllegalStateException("registerPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerRegisterComponent(this);
    }

    /**
     * Throws on null immediately; calling it again replaces the stored module.
     */
    public Builder registerPresenterModule(RegisterPresenterModule registerPresenterModule) {
      if (registerPresenterModule == null) {
        throw new NullPointerException("registerPresenterModule");
      }
      this.registerPresenterModule = registerPresenterModule;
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

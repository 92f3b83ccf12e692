/*
 * Wires ForgotPwdActivity from a ForgotPwdPresenterModule and an AppComponent: the ApiService
 * feeds the model, the model and the module's view feed the presenter, and the activity injector
 * sets the presenter. Unlike the other screen components here, the view provider is wrapped in
 * ScopedProvider, so one component instance hands out a single cached view however many presenters
 * it builds.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.ForgotPwdPresenterModule;
import cn.valsavo.app.injection.module.ForgotPwdPresenterModule_ProvideForgotPasswordViewFactory;
import cn.valsavo.app.ui.forgotpasswd.ForgotPwdActivity;
import cn.valsavo.app.ui.forgotpasswd.ForgotPwdActivity_MembersInjector;
import cn.valsavo.app.ui.forgotpasswd.ForgotPwdContract;
import cn.valsavo.app.ui.forgotpasswd.ForgotPwdModel;
import cn.valsavo.app.ui.forgotpasswd.ForgotPwdModel_Factory;
import cn.valsavo.app.ui.forgotpasswd.ForgotPwdPresenter;
import cn.valsavo.app.ui.forgotpasswd.ForgotPwdPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerForgotPwdComponent implements ForgotPwdComponent {
  private Provider<ForgotPwdContract.View> provideForgotPasswordViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<ForgotPwdModel> forgotPwdModelProvider;

  private Provider<ForgotPwdPresenter> forgotPwdPresenterProvider;

  private MembersInjector<ForgotPwdActivity> forgotPwdActivityMembersInjector;

  /**
   * Entered only via Builder.build; the assert does nothing unless assertions are enabled.
   */
  private DaggerForgotPwdComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // ScopedProvider calls the module factory on the first get and returns that same view
    // afterwards, so every presenter this component builds receives the one view.
    this.provideForgotPasswordViewProvider =
        ScopedProvider.create(
            ForgotPwdPresenterModule_ProvideForgotPasswordViewFactory.create(
                builder.forgotPwdPresenterModule));

    // Delegates each get to the AppComponent captured at initialization and throws
    // NullPointerException if it yields null.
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

    // Must follow the API provider assignment, because the field is read here and would still be
    // null before it.
    this.forgotPwdModelProvider = ForgotPwdModel_Factory.create(getApiServiceProvider);

    // Depends on both the scoped view provider and the model provider, so it comes after them.
    this.forgotPwdPresenterProvider =
        ForgotPwdPresenter_Factory.create(
            MembersInjectors.<ForgotPwdPresenter>noOp(),
            provideForgotPasswordViewProvider,
            forgotPwdModelProvider);

    this.forgotPwdActivityMembersInjector =
        ForgotPwdActivity_MembersInjector.create(
            MembersInjectors.noOp(), forgotPwdPresenterProvider);
  }

  @Override
  public void inject(ForgotPwdActivity activity) {
    forgotPwdActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ForgotPwdPresenterModule forgotPwdPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires the module and the AppComponent, checked in that order.
     */
    public ForgotPwdComponent build() {
      if (forgotPwdPresenterModule == null) {
        throw new IllegalStateException("forgotPwdPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerForgotPwdComponent(this);
    }

    /**
     * Fails fast on null; a repeated call overwrites the stored module.
     */
    public Builder forgotPwdPresenterModule(ForgotPwdPresenterModule forgotPwdPresenterModule) {
      if (forgotPwdPresenterModule == null) {
        throw new NullPointerException("forgotPwdPresenterModule");
      }
      this.forgotPwdPresenterModule = forgotPwdPresenterModule;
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

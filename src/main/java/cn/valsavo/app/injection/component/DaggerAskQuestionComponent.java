/*
 * Wires AskQuestionActivity from an AskQuestionPresenterModule and an AppComponent: initialize
 * chains the module's view and the AppComponent's ApiService and SharePrefUtils into the model,
 * then the presenter, then an activity injector that also takes the Bus. No provider is wrapped in
 * ScopedProvider, so nothing is cached here; each get reaches its factory or the AppComponent
 * again.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.AskQuestionPresenterModule;
import cn.valsavo.app.injection.module.AskQuestionPresenterModule_ProvideAskQuestionViewFactory;
import cn.valsavo.app.ui.question.AskQuestionActivity;
import cn.valsavo.app.ui.question.AskQuestionActivity_MembersInjector;
import cn.valsavo.app.ui.question.AskQuestionContract;
import cn.valsavo.app.ui.question.AskQuestionModel;
import cn.valsavo.app.ui.question.AskQuestionModel_Factory;
import cn.valsavo.app.ui.question.AskQuestionPresenter;
import cn.valsavo.app.ui.question.AskQuestionPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAskQuestionComponent implements AskQuestionComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<AskQuestionModel> askQuestionModelProvider;

  private Provider<AskQuestionContract.View> provideAskQuestionViewProvider;

  private Provider<AskQuestionPresenter> askQuestionPresenterProvider;

  private Provider<Bus> getBusProvider;

  private MembersInjector<AskQuestionActivity> askQuestionActivityMembersInjector;

  /**
   * Reachable only from Builder.build, which has already checked both inputs; the assert runs only
   * when Java assertions are enabled.
   */
  private DaggerAskQuestionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the provider fields assigned above it, so moving a
   * line after its consumer would hand that consumer a null provider.
   */
  private void initialize(final Builder builder) {
    this.provideAskQuestionViewProvider =
        AskQuestionPresenterModule_ProvideAskQuestionViewFactory.create(
            builder.askQuestionPresenterModule);

    // Captures builder.appComponent once into a final field, so later changes to the builder do
    // not reach this provider; each get asks the AppComponent again and turns a null result into a
    // NullPointerException.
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

    this.getSharePrefUtilsProvider =
        new Factory<SharePrefUtils>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SharePrefUtils get() {
            SharePrefUtils provided = appComponent.getSharePrefUtils();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The model needs both AppComponent providers, which is why they are set first.
    this.askQuestionModelProvider =
        AskQuestionModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // The presenter combines the view from the module with the model; the noOp injector in the
    // first slot adds no member injection to it.
    this.askQuestionPresenterProvider =
        AskQuestionPresenter_Factory.create(
            MembersInjectors.<AskQuestionPresenter>noOp(),
            provideAskQuestionViewProvider,
            askQuestionModelProvider);

    this.getBusProvider =
        new Factory<Bus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Bus get() {
            Bus provided = appComponent.getBus();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Built last because it consumes the presenter provider and the Bus provider set just above.
    this.askQuestionActivityMembersInjector =
        AskQuestionActivity_MembersInjector.create(
            MembersInjectors.noOp(), askQuestionPresenterProvider, getBusProvider);
  }

  @Override
  public void inject(AskQuestionActivity activity) {
    askQuestionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AskQuestionPresenterModule askQuestionPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so if neither was set the message names the
     * module; e.g. builder().appComponent(c).build() fails with "askQuestionPresenterModule must
     * be set".
     */
    public AskQuestionComponent build() {
      if (askQuestionPresenterModule == null) {
        throw new IllegalStateException("askQuestionPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerAskQuestionComponent(this);
    }

    /**
     * Rejects null at once rather than at build; a second call replaces the earlier module.
     */
    public Builder askQuestionPresenterModule(AskQuestionPresenterModule askQuestionPresenterModule) {
      if (askQuestionPresenterModule == null) {
        throw new NullPointerException("askQuestionPresenterModule");
      }
      this.askQuestionPresenterModule = askQuestionPresenterModule;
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

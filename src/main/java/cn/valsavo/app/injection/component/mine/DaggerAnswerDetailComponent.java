/*
 * Wires the answer-detail screen. inject gives an AnswerDetailActivity its presenter. That
 * presenter is built from a view that comes from the module supplied to the builder, and from a
 * model that receives the ApiService exported by the parent AppComponent. Builder collects both
 * inputs and build checks them; the constructor then runs initialize once, so every provider is
 * linked before any injection. The view is cached for the life of this component, while the
 * ApiService lookup, model and presenter are produced anew on each request.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.AnswerDetailPresenterModule;
import cn.valsavo.app.injection.module.mine.AnswerDetailPresenterModule_ProvideAnswerDetailContractViewFactory;
import cn.valsavo.app.ui.mine.answer.AnswerDetailActivity;
import cn.valsavo.app.ui.mine.answer.AnswerDetailActivity_MembersInjector;
import cn.valsavo.app.ui.mine.answer.AnswerDetailContract;
import cn.valsavo.app.ui.mine.answer.AnswerDetailModel;
import cn.valsavo.app.ui.mine.answer.AnswerDetailModel_Factory;
import cn.valsavo.app.ui.mine.answer.AnswerDetailPresenter;
import cn.valsavo.app.ui.mine.answer.AnswerDetailPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAnswerDetailComponent implements AnswerDetailComponent {
  private Provider<ApiService> getApiServiceProvider;

  /**
   * Wrapped in ScopedProvider, so the first get asks the module and every later get on this
   * component returns that same view.
   */
  private Provider<AnswerDetailContract.View> provideAnswerDetailContractViewProvider;

  private Provider<AnswerDetailModel> answerDetailModelProvider;

  private Provider<AnswerDetailPresenter> answerDetailPresenterProvider;

  private MembersInjector<AnswerDetailActivity> answerDetailActivityMembersInjector;

  private DaggerAnswerDetailComponent(Builder builder) {
    // Only evaluated when the JVM runs with assertions enabled; the sole caller is build, which
    // passes itself, so it is never null on that path.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call receives the field's value at that moment, so a provider must
   * be assigned before the factory that takes it, or that factory would hold null.
   */
  private void initialize(final Builder builder) {
    this.provideAnswerDetailContractViewProvider =
        ScopedProvider.create(
            AnswerDetailPresenterModule_ProvideAnswerDetailContractViewFactory.create(
                builder.answerDetailPresenterModule));
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captured when the factory is created, so calling a setter again on the same builder
          // after build does not affect this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Asked on every get with no caching here; whether callers share one ApiService
            // depends on AppComponent.
            ApiService provided = appComponent.getApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.answerDetailModelProvider = AnswerDetailModel_Factory.create(getApiServiceProvider);

    // Not cached, so each get yields a new presenter and a new model, while the view handed in
    // stays the one cached instance.
    this.answerDetailPresenterProvider =
        AnswerDetailPresenter_Factory.create(
            MembersInjectors.<AnswerDetailPresenter>noOp(),
            provideAnswerDetailContractViewProvider,
            answerDetailModelProvider);

    // noOp means no extra members are injected for supertypes; the only binding passed in is the
    // presenter provider.
    this.answerDetailActivityMembersInjector =
        AnswerDetailActivity_MembersInjector.create(
            MembersInjectors.noOp(), answerDetailPresenterProvider);
  }

  @Override
  public void inject(AnswerDetailActivity answerDetailActivity) {
    // Each call pulls a fresh presenter, so injecting the same activity twice gives it two
    // different presenter objects.
    answerDetailActivityMembersInjector.injectMembers(answerDetailActivity);
  }

  public static final class Builder {
    private AnswerDetailPresenterModule answerDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required, and a missing one fails here with IllegalStateException instead of
     * later during injection. The setters may be called in any order, and a repeated call
     * overwrites the earlier value.
     */
    public AnswerDetailComponent build() {
      if (answerDetailPresenterModule == null) {
        throw new IllegalStateException("answerDetailPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerAnswerDetailComponent(this);
    }

    public Builder answerDetailPresenterModule(
        AnswerDetailPresenterModule answerDetailPresenterModule) {
      // Null is rejected at once, so the checks in build only catch a setter that was never
      // called.
      if (answerDetailPresenterModule == null) {
        throw new NullPointerException("answerDetailPresenterModule");
      }
      this.answerDetailPresenterModule = answerDetailPresenterModule;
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

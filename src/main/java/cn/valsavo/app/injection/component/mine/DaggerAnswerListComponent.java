/*
 * Wires the answer-list screen. An AnswerListActivity receives a presenter that combines a view
 * taken from the presenter module with a model fed two services from the parent AppComponent:
 * ApiService and SharePrefUtils. Builder requires the module and the AppComponent before build
 * creates the component. initialize then links the providers in dependency order. Only the view
 * provider caches its result; the two parent lookups, the model and the presenter are produced
 * again on every request.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.AnswerListPresenterModule;
import cn.valsavo.app.injection.module.mine.AnswerListPresenterModule_ProvideAnswerListContractViewFactory;
import cn.valsavo.app.ui.mine.answer.AnswerListActivity;
import cn.valsavo.app.ui.mine.answer.AnswerListActivity_MembersInjector;
import cn.valsavo.app.ui.mine.answer.AnswerListContract;
import cn.valsavo.app.ui.mine.answer.AnswerListModel;
import cn.valsavo.app.ui.mine.answer.AnswerListModel_Factory;
import cn.valsavo.app.ui.mine.answer.AnswerListPresenter;
import cn.valsavo.app.ui.mine.answer.AnswerListPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAnswerListComponent implements AnswerListComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  /**
   * ScopedProvider keeps the first view the module returns and hands back that same instance on
   * every later get within this component.
   */
  private Provider<AnswerListContract.View> provideAnswerListContractViewProvider;

  private Provider<AnswerListModel> answerListModelProvider;

  private Provider<AnswerListPresenter> answerListPresenterProvider;

  private MembersInjector<AnswerListActivity> answerListActivityMembersInjector;

  private DaggerAnswerListComponent(Builder builder) {
    // Only active with assertions enabled; build is the only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call stores the provider references it is given, so dependencies must be assigned
   * first; moving the model or presenter line above its inputs would pass null fields.
   */
  private void initialize(final Builder builder) {
    this.provideAnswerListContractViewProvider =
        ScopedProvider.create(
            AnswerListPresenterModule_ProvideAnswerListContractViewFactory.create(
                builder.answerListPresenterModule));
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Taken from the builder when this factory is created, so later builder changes cannot
          // reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // A null from the parent is turned into NullPointerException right here, so the model
            // never receives a null ApiService.
            ApiService provided = appComponent.getApiService();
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
            // Same contract as the ApiService lookup: called on each get, no local cache, and null
            // fails immediately.
            SharePrefUtils provided = appComponent.getSharePrefUtils();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // The model factory receives both parent lookups; a new model is made each time the presenter
    // factory asks for one.
    this.answerListModelProvider =
        AnswerListModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // Unscoped, so each request builds a new presenter; only the view argument is shared between
    // them.
    this.answerListPresenterProvider =
        AnswerListPresenter_Factory.create(
            MembersInjectors.<AnswerListPresenter>noOp(),
            provideAnswerListContractViewProvider,
            answerListModelProvider);

    // noOp skips supertype members; the presenter provider is the one binding given to the
    // activity injector.
    this.answerListActivityMembersInjector =
        AnswerListActivity_MembersInjector.create(
            MembersInjectors.noOp(), answerListPresenterProvider);
  }

  @Override
  public void inject(AnswerListActivity answerListActivity) {
    // Every call runs the full chain from presenter to model to parent lookups, so each injected
    // activity gets its own presenter.
    answerListActivityMembersInjector.injectMembers(answerListActivity);
  }

  public static final class Builder {
    private AnswerListPresenterModule answerListPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when either input was never set. Setter order does not
     * matter, and setting one twice keeps the last value.
     */
    public AnswerListComponent build() {
      if (answerListPresenterModule == null) {
        throw new IllegalStateException("answerListPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerAnswerListComponent(this);
    }

    public Builder answerListPresenterModule(
        AnswerListPresenterModule answerListPresenterModule) {
      // Rejects null at the setter, so a null module cannot reach build.
      if (answerListPresenterModule == null) {
        throw new NullPointerException("answerListPresenterModule");
      }
      this.answerListPresenterModule = answerListPresenterModule;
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

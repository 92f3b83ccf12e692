package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.OnlineQuestionPresenterModule;
import cn.valsavo.app.injection.module.OnlineQuestionPresenterModule_ProvideOnlineQuestionViewFactory;
import cn.valsavo.app.ui.question.OnlineQuestionActivity;
import cn.valsavo.app.ui.question.OnlineQuestionActivity_MembersInjector;
import cn.valsavo.app.ui.question.OnlineQuestionContract;
import cn.valsavo.app.ui.question.OnlineQuestionModel;
import cn.valsavo.app.ui.question.OnlineQuestionModel_Factory;
import cn.valsavo.app.ui.question.OnlineQuestionPresenter;
import cn.valsavo.app.ui.question.OnlineQuestionPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Builds the graph that fills an OnlineQuestionActivity: its presenter, SharePrefUtils and the bus.
 */
public final class DaggerOnlineQuestionComponent implements OnlineQuestionComponent {
  private Provider<OnlineQuestionContract.View> provideOnlineQuestionViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<Bus> getBusProvider;

  private Provider<OnlineQuestionModel> onlineQuestionModelProvider;

  private Provider<OnlineQuestionPresenter> onlineQuestionPresenterProvider;

  private MembersInjector<OnlineQuestionActivity> onlineQuestionActivityMembersInjector;

  private DaggerOnlineQuestionComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // This is scoped, so the View from the module is resolved once and then reused for every
    // presenter this component creates.
    this.provideOnlineQuestionViewProvider =
        ScopedProvider.create(
            OnlineQuestionPresenterModule_ProvideOnlineQuestionViewFactory.create(
                builder.onlineQuestionPresenterModule));

    // Each get() goes to the parent component. The ApiService is shared because the parent caches
    // it, not because of anything here.
    this.getApiServiceProvider = new Factory<ApiService>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {
        ApiService provided = appComponent.getApiService();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    this.getSharePrefUtilsProvider = new Factory<SharePrefUtils>() {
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

    // This takes the parent's Bus, so events posted from this screen reach the same subscribers as
    // the rest of the app, such as the mine tab.
    this.getBusProvider = new Factory<Bus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Bus get() {
        Bus provided = appComponent.getBus();
        if (provided == null) {
          throw new NullPointerException(
              "Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };

    // This is unscoped: each presenter built here gets its own new model.
    this.onlineQuestionModelProvider = OnlineQuestionModel_Factory.create(getApiServiceProvider);

    // The presenter is unscoped, so a second inject call swaps in a new presenter and model while
    // the scoped View stays the same.
    this.onlineQuestionPresenterProvider =
        OnlineQuestionPresenter_Factory.create(
            MembersInjectors.<OnlineQuestionPresenter>noOp(),
            provideOnlineQuestionViewProvider,
            onlineQuestionModelProvider);

    this.onlineQuestionActivityMembersInjector =
        OnlineQuestionActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            onlineQuestionPresenterProvider,
            getSharePrefUtilsProvider,
            getBusProvider);
  }

  /**
   * This sets the presenter, SharePrefUtils and Bus fields. Call it before the activity uses them
   * or registers with the bus.
   */
  @Override
  public void inject(OnlineQuestionActivity onlineQuestionActivity) {
    onlineQuestionActivityMembersInjector.injectMembers(onlineQuestionActivity);
  }

  public static final class Builder {
    private OnlineQuestionPresenterModule onlineQuestionPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the presenter module and the parent component must be given; neither is created by
     * default here.
     */
    public OnlineQuestionComponent build() {
      if (onlineQuestionPresenterModule == null) {
        throw new IllegalStateException("onlineQuestionPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerOnlineQuestionComponent(this);
    }

    public Builder onlineQuestionPresenterModule(
        OnlineQuestionPresenterModule onlineQuestionPresenterModule) {
      if (onlineQuestionPresenterModule == null) {
        throw new NullPointerException("onlineQuestionPresenterModule");
      }
      this.onlineQuestionPresenterModule = onlineQuestionPresenterModule;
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

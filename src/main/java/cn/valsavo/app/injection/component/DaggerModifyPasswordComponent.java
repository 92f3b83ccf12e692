package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.ModifyPasswordPresenterModule;
import cn.valsavo.app.injection.module.ModifyPasswordPresenterModule_ProvideModifyPasswordViewFactory;
import cn.valsavo.app.ui.mine.setting.password.ModifyPasswordActivity;
import cn.valsavo.app.ui.mine.setting.password.ModifyPasswordActivity_MembersInjector;
import cn.valsavo.app.ui.mine.setting.password.ModifyPasswordContract;
import cn.valsavo.app.ui.mine.setting.password.ModifyPasswordModel;
import cn.valsavo.app.ui.mine.setting.password.ModifyPasswordModel_Factory;
import cn.valsavo.app.ui.mine.setting.password.ModifyPasswordPresenter;
import cn.valsavo.app.ui.mine.setting.password.ModifyPasswordPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Builds the graph that fills a ModifyPasswordActivity: its presenter and SharePrefUtils.
 */
public final class DaggerModifyPasswordComponent implements ModifyPasswordComponent {
  private Provider<ModifyPasswordContract.View> provideModifyPasswordViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<ModifyPasswordModel> modifyPasswordModelProvider;

  private Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  private MembersInjector<ModifyPasswordActivity> modifyPasswordActivityMembersInjector;

  private DaggerModifyPasswordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // This is scoped, so the presenter built here always talks to the one View the module holds.
    this.provideModifyPasswordViewProvider =
        ScopedProvider.create(
            ModifyPasswordPresenterModule_ProvideModifyPasswordViewFactory.create(
                builder.modifyPasswordPresenterModule));

    // This fetches from the parent on every call; the single shared instance lives in the parent's
    // cache.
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

    // Unlike the other screens, this model also takes SharePrefUtils. It is unscoped, so each
    // presenter gets its own model.
    this.modifyPasswordModelProvider =
        ModifyPasswordModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // The presenter is unscoped, so every inject call produces a fresh presenter and model around
    // the same scoped View.
    this.modifyPasswordPresenterProvider =
        ModifyPasswordPresenter_Factory.create(
            MembersInjectors.<ModifyPasswordPresenter>noOp(),
            provideModifyPasswordViewProvider,
            modifyPasswordModelProvider);

    this.modifyPasswordActivityMembersInjector =
        ModifyPasswordActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            modifyPasswordPresenterProvider,
            getSharePrefUtilsProvider);
  }

  /**
   * This sets the presenter and SharePrefUtils fields. Call it before the activity reads either
   * one.
   */
  @Override
  public void inject(ModifyPasswordActivity modifyPasswordActivity) {
    modifyPasswordActivityMembersInjector.injectMembers(modifyPasswordActivity);
  }

  public static final class Builder {
    private ModifyPasswordPresenterModule modifyPasswordPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The presenter module and the parent component are both mandatory; leaving either unset fails
     * here, not at injection.
     */
    public ModifyPasswordComponent build() {
      if (modifyPasswordPresenterModule == null) {
        throw new IllegalStateException("modifyPasswordPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerModifyPasswordComponent(this);
    }

    public Builder modifyPasswordPresenterModule(
        ModifyPasswordPresenterModule modifyPasswordPresenterModule) {
      if (modifyPasswordPresenterModule == null) {
        throw new NullPointerException("modifyPasswordPresenterModule");
      }
      this.modifyPasswordPresenterModule = modifyPasswordPresenterModule;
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

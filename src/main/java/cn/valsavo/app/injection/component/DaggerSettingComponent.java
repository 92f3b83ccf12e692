/*
 * Wires the settings screen and the main screen to one presenter graph. A Builder collects the
 * required module and app component, the private constructor runs initialize once, and each inject
 * method hands its activity to the matching members injector. initialize builds the providers in
 * dependency order. App-level services are fetched from AppComponent on each request, the contract
 * view is cached per component instance, and the model and presenter are assembled from those
 * providers. Both activities draw their presenter from the same provider, so every presenter built
 * here shares the one cached view of this component.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.SettingPresenterModule;
import cn.valsavo.app.injection.module.SettingPresenterModule_ProvideSettingContractViewFactory;
import cn.valsavo.app.ui.main.MainActivity;
import cn.valsavo.app.ui.main.MainActivity_MembersInjector;
import cn.valsavo.app.ui.mine.setting.SettingActivity;
import cn.valsavo.app.ui.mine.setting.SettingActivity_MembersInjector;
import cn.valsavo.app.ui.mine.setting.SettingContract;
import cn.valsavo.app.ui.mine.setting.SettingModel;
import cn.valsavo.app.ui.mine.setting.SettingModel_Factory;
import cn.valsavo.app.ui.mine.setting.SettingPresenter;
import cn.valsavo.app.ui.mine.setting.SettingPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Delegates to AppComponent on every get instead of caching, so it returns whatever the app
   * component hands out at that moment.
   */
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<SettingContract.View> provideSettingContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SettingModel> settingModelProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerSettingComponent(Builder builder) {
    // Only checked when assertions are enabled; build is the sole caller and always passes its own
    // Builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assignment order matters: each create call below captures the provider fields as they are at
    // that moment, so a provider must be assigned before any factory that takes it, or that
    // factory would hold null.
    this.getSharePrefUtilsProvider =
        new Factory<SharePrefUtils>() {
          // Read once, when the provider is created, so later changes to the Builder do not reach
          // this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SharePrefUtils get() {
            SharePrefUtils provided = appComponent.getSharePrefUtils();
            // A null from the app component becomes an immediate failure here rather than being
            // passed on into the model.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // ScopedProvider keeps the first value it gets, so every presenter built by this component
    // receives the same view instance.
    this.provideSettingContractViewProvider =
        ScopedProvider.create(
            SettingPresenterModule_ProvideSettingContractViewFactory.create(
                builder.settingPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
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

    // Not wrapped in ScopedProvider, so this component does not cache the model; each get goes
    // back to the factory.
    this.settingModelProvider =
        SettingModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    this.settingPresenterProvider =
        SettingPresenter_Factory.create(
            MembersInjectors.<SettingPresenter>noOp(),
            provideSettingContractViewProvider,
            settingModelProvider);

    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            getSharePrefUtilsProvider,
            settingPresenterProvider);

    // Shares settingPresenterProvider with the settings activity, so both screens obtain their
    // presenter through the same factory and the same cached view.
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            MembersInjectors.noOp(), settingPresenterProvider);
  }

  @Override
  public void inject(SettingActivity activity) {
    settingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SettingPresenterModule settingPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs must be set; calling build without them fails fast with IllegalStateException
     * instead of letting a null surface later inside a provider.
     */
    public SettingComponent build() {
      if (settingPresenterModule == null) {
        throw new IllegalStateException("settingPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerSettingComponent(this);
    }

    /**
     * Rejects null at once; calling it twice keeps the last value. It returns the builder so calls
     * can be chained.
     */
    public Builder settingPresenterModule(SettingPresenterModule settingPresenterModule) {
      if (settingPresenterModule == null) {
        throw new NullPointerException("settingPresenterModule");
      }
      this.settingPresenterModule = settingPresenterModule;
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

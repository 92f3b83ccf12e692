/*
 * Wires the personal info activity. `build()` demands a `PersonalInfoPresenterModule` and a parent
 * `AppComponent`, after which `initialize` links the providers. These are a once-per-component
 * View from the module, and `ApiService`, `SharePrefUtils` and an Otto `Bus` forwarded from the
 * parent. `ApiService` and `SharePrefUtils` feed `PersonalInfoModel`, which together with the View
 * feeds `PersonalInfoPresenter`. The activity's members injector receives both the presenter
 * provider and the `Bus` provider, and `inject` applies it to a `PersonalInfoActivity`.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.PersonalInfoPresenterModule;
import cn.valsavo.app.injection.module.mine.PersonalInfoPresenterModule_ProvidePersonalInfoContractViewFactory;
import cn.valsavo.app.ui.mine.info.PersonalInfoActivity;
import cn.valsavo.app.ui.mine.info.PersonalInfoActivity_MembersInjector;
import cn.valsavo.app.ui.mine.info.PersonalInfoContract;
import cn.valsavo.app.ui.mine.info.PersonalInfoModel;
import cn.valsavo.app.ui.mine.info.PersonalInfoModel_Factory;
import cn.valsavo.app.ui.mine.info.PersonalInfoPresenter;
import cn.valsavo.app.ui.mine.info.PersonalInfoPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerPersonalInfoComponent implements PersonalInfoComponent {
  /**
   * Scoped, so the module's View factory is consulted once per component and its result reused for
   * every presenter built here.
   */
  private Provider<PersonalInfoContract.View> providePersonalInfoContractViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private Provider<PersonalInfoModel> personalInfoModelProvider;
  private Provider<PersonalInfoPresenter> personalInfoPresenterProvider;
  /**
   * Used only by the activity's members injector; neither the model nor the presenter receives it.
   */
  private Provider<Bus> getBusProvider;
  private MembersInjector<PersonalInfoActivity> personalInfoActivityMembersInjector;

  private DaggerPersonalInfoComponent(Builder builder) {
    // Checked only with assertions on; the Builder passed in has already been validated by
    // `build()`.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The parameter is final so the anonymous factories can read `builder.appComponent`, each
   * keeping its own copy taken during this call.
   */
  private void initialize(final Builder builder) {

    this.providePersonalInfoContractViewProvider =
        ScopedProvider.create(
            PersonalInfoPresenterModule_ProvidePersonalInfoContractViewFactory.create(
                builder.personalInfoPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // A fresh call to the parent on each `get()`, with no caching; a null result raises
            // `NullPointerException` here.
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
            SharePrefUtils provided = appComponent.getSharePrefUtils();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Depends on both parent providers having been assigned first, because `create` captures the
    // provider fields as they stand.
    this.personalInfoModelProvider =
        PersonalInfoModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // Passing the scoped View provider means every presenter built by this component talks to the
    // same View object.
    this.personalInfoPresenterProvider =
        PersonalInfoPresenter_Factory.create(
            MembersInjectors.<PersonalInfoPresenter>noOp(),
            providePersonalInfoContractViewProvider,
            personalInfoModelProvider);

    // Created after the presenter only by position; its one requirement is to exist before the
    // activity injector below reads it.
    this.getBusProvider =
        new Factory<Bus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Bus get() {
            // The `Bus` is fetched from the parent on every request, so the activity receives
            // whatever instance the parent returns.
            Bus provided = appComponent.getBus();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The no-op injector handles the supertype; the presenter and `Bus` providers fill the
    // activity's own injected members.
    this.personalInfoActivityMembersInjector =
        PersonalInfoActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            personalInfoPresenterProvider,
            getBusProvider);
  }

  @Override
  public void inject(PersonalInfoActivity personalInfoActivity) {
    personalInfoActivityMembersInjector.injectMembers(personalInfoActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;
    private PersonalInfoPresenterModule personalInfoPresenterModule;

    private Builder() {
    }

    /**
     * The module is checked before the parent, and `IllegalStateException` reports the first one
     * that is missing.
     */
    public PersonalInfoComponent build() {
      if (personalInfoPresenterModule == null) {
        throw new IllegalStateException("personalInfoPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPersonalInfoComponent(this);
    }

    public Builder personalInfoPresenterModule(
        PersonalInfoPresenterModule personalInfoPresenterModule) {
      // Null fails here with `NullPointerException`, so `build()` only sees the unset case.
      if (personalInfoPresenterModule == null) {
        throw new NullPointerException("personalInfoPresenterModule");
      }
      this.personalInfoPresenterModule = personalInfoPresenterModule;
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

/*
 * Wires the charge screen. inject gives a ChargeActivity a presenter made from a view supplied by
 * the presenter module and a model that receives ApiService and SharePrefUtils from the parent
 * AppComponent. A Builder must hold both the module and the AppComponent before build will create
 * the component. The constructor links all providers once through initialize. After that, only the
 * view is reused, and each injection builds a fresh presenter and model.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.ChargePresenterModule;
import cn.valsavo.app.injection.module.mine.ChargePresenterModule_ProvideChargeContractViewFactory;
import cn.valsavo.app.ui.mine.charge.ChargeActivity;
import cn.valsavo.app.ui.mine.charge.ChargeActivity_MembersInjector;
import cn.valsavo.app.ui.mine.charge.ChargeContract;
import cn.valsavo.app.ui.mine.charge.ChargeModel;
import cn.valsavo.app.ui.mine.charge.ChargeModel_Factory;
import cn.valsavo.app.ui.mine.charge.ChargePresenter;
import cn.valsavo.app.ui.mine.charge.ChargePresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerChargeComponent implements ChargeComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  /**
   * Cached by ScopedProvider: the module is asked once, and the same view is returned for the life
   * of this component.
   */
  private Provider<ChargeContract.View> provideChargeContractViewProvider;

  private Provider<ChargeModel> chargeModelProvider;

  private Provider<ChargePresenter> chargePresenterProvider;

  private MembersInjector<ChargeActivity> chargeActivityMembersInjector;

  private DaggerChargeComponent(Builder builder) {
    // Evaluated only with assertions enabled; build always passes its own instance.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies. The view and both parent lookups come first because
   * the model and presenter factories capture those fields as they are created.
   */
  private void initialize(final Builder builder) {
    this.provideChargeContractViewProvider =
        ScopedProvider.create(
            ChargePresenterModule_ProvideChargeContractViewFactory.create(
                builder.chargePresenterModule));
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Snapshot of the builder's AppComponent at initialization; a later setter call on the
          // builder has no effect here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Delegates on every get; a null result becomes NullPointerException instead of
            // reaching ChargeModel.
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
            // Delegates on every get with the same null check, so sharing of SharePrefUtils
            // instances is decided by AppComponent, not here.
            SharePrefUtils provided = appComponent.getSharePrefUtils();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Builds a new ChargeModel per request from the two parent lookups above.
    this.chargeModelProvider =
        ChargeModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // No scope, so two requests give two presenters, each with its own model but the same cached
    // view.
    this.chargePresenterProvider =
        ChargePresenter_Factory.create(
            MembersInjectors.<ChargePresenter>noOp(), provideChargeContractViewProvider, chargeModelProvider);

    // noOp injects nothing for supertypes; the presenter provider is the only binding passed.
    this.chargeActivityMembersInjector =
        ChargeActivity_MembersInjector.create(
            MembersInjectors.noOp(), chargePresenterProvider);
  }

  @Override
  public void inject(ChargeActivity chargeActivity) {
    // Each call creates a new presenter through the chain above and hands it to the activity.
    chargeActivityMembersInjector.injectMembers(chargeActivity);
  }

  public static final class Builder {
    private ChargePresenterModule chargePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both checks run before construction, so an incomplete builder fails with
     * IllegalStateException. A setter called twice keeps its last argument.
     */
    public ChargeComponent build() {
      if (chargePresenterModule == null) {
        throw new IllegalStateException("chargePresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerChargeComponent(this);
    }

    public Builder chargePresenterModule(ChargePresenterModule chargePresenterModule) {
      // Null is refused with NullPointerException, so build's check only covers a setter that was
      // skipped.
      if (chargePresenterModule == null) {
        throw new NullPointerException("chargePresenterModule");
      }
      this.chargePresenterModule = chargePresenterModule;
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

/*
 * Wires the mine fragment. inject fills a MineFragment with three things: a Bus, a presenter and a
 * SharePrefUtils. The presenter combines a view from the presenter module with a model that also
 * uses the AppComponent's ApiService and SharePrefUtils. Builder must hold the module and the
 * AppComponent before build constructs the component, and initialize links everything once. The
 * same SharePrefUtils provider feeds both the model and the fragment. Only the view is cached, and
 * each injection builds a new presenter and model.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.MineFragmentPresenterModule;
import cn.valsavo.app.injection.module.mine.MineFragmentPresenterModule_ProvideMineFragmentContractViewFactory;
import cn.valsavo.app.ui.mine.MineFragment;
import cn.valsavo.app.ui.mine.MineFragmentContract;
import cn.valsavo.app.ui.mine.MineFragmentModel;
import cn.valsavo.app.ui.mine.MineFragmentModel_Factory;
import cn.valsavo.app.ui.mine.MineFragmentPresenter;
import cn.valsavo.app.ui.mine.MineFragmentPresenter_Factory;
import cn.valsavo.app.ui.mine.MineFragment_MembersInjector;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMineFragmentComponent implements MineFragmentComponent {
  /**
   * Not consumed until the fragment injector at the end of initialize; it is assigned first, which
   * is enough because every later create call sees it set.
   */
  private Provider<Bus> getBusProvider;

  /**
   * ScopedProvider keeps the first view from the module, and each presenter made by this component
   * receives that same view.
   */
  private Provider<MineFragmentContract.View> provideMineFragmentContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  /**
   * Used twice: by the model factory and by the fragment injector. Each get asks the parent again,
   * so instance sharing depends on AppComponent.
   */
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<MineFragmentModel> mineFragmentModelProvider;

  private Provider<MineFragmentPresenter> mineFragmentPresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  private DaggerMineFragmentComponent(Builder builder) {
    // Checked only with assertions enabled; build passes itself, so it is never null there.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider a factory needs is assigned before that factory is created, since create
   * captures the field's value at that moment; the fragment injector, which takes four inputs, is
   * therefore built last.
   */
  private void initialize(final Builder builder) {
    this.getBusProvider =
        new Factory<Bus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Bus get() {
            // Queried on each get; a null Bus from the parent fails here with NullPointerException
            // rather than being injected into the fragment.
            Bus provided = appComponent.getBus();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.provideMineFragmentContractViewProvider =
        ScopedProvider.create(
            MineFragmentPresenterModule_ProvideMineFragmentContractViewFactory.create(
                builder.mineFragmentPresenterModule));
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Copied from the builder at creation time, as in the Bus factory, so later builder
          // changes are ignored.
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
    this.getSharePrefUtilsProvider =
        new Factory<SharePrefUtils>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SharePrefUtils get() {
            // Null check as for Bus and ApiService; this is the one lookup whose result reaches
            // both the model and the fragment.
            SharePrefUtils provided = appComponent.getSharePrefUtils();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // Creates a new model per request from the ApiService and SharePrefUtils lookups.
    this.mineFragmentModelProvider =
        MineFragmentModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // Unscoped: each injection gets a new presenter and model, sharing only the cached view.
    this.mineFragmentPresenterProvider =
        MineFragmentPresenter_Factory.create(
            MembersInjectors.<MineFragmentPresenter>noOp(),
            provideMineFragmentContractViewProvider,
            mineFragmentModelProvider);

    // noOp skips supertype members. The other three providers are passed in a fixed order, and
    // MineFragment_MembersInjector maps them to fields by that position.
    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            getBusProvider,
            mineFragmentPresenterProvider,
            getSharePrefUtilsProvider);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    // Each call fetches a new presenter plus fresh lookups of Bus and SharePrefUtils from the
    // parent.
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  public static final class Builder {
    private MineFragmentPresenterModule mineFragmentPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException when the module or AppComponent is missing. Setters can be
     * called in either order, and a repeat overwrites the earlier value.
     */
    public MineFragmentComponent build() {
      if (mineFragmentPresenterModule == null) {
        throw new IllegalStateException("mineFragmentPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMineFragmentComponent(this);
    }

    public Builder mineFragmentPresenterModule(
        MineFragmentPresenterModule mineFragmentPresenterModule) {
      // Null is refused immediately with NullPointerException, so build's checks only catch a
      // setter that was never called.
      if (mineFragmentPresenterModule == null) {
        throw new NullPointerException("mineFragmentPresenterModule");
      }
      this.mineFragmentPresenterModule = mineFragmentPresenterModule;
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

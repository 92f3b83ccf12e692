/*
 * Supplies PhysiotherapyFragment with a PhysiotherapyPresenter. ApiService from an AppComponent
 * builds PhysiotherapyModel, and a view from PhysiotherapyPresenterModule joins it in the
 * presenter, which is the fragment injector's only input. Unlike the activity version of this
 * chain, it uses no SharePrefUtils, and the view provider is not cached.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.module.PhysiotherapyPresenterModule;
import cn.valsavo.app.injection.module.PhysiotherapyPresenterModule_ProvidePhysiotherapyContractViewFactory;
import cn.valsavo.app.ui.physiotherapy.PhysiotherapyFragment;
import cn.valsavo.app.ui.physiotherapy.PhysiotherapyFragment_MembersInjector;
import cn.valsavo.app.ui.service.PhysiotherapyContract;
import cn.valsavo.app.ui.service.PhysiotherapyModel;
import cn.valsavo.app.ui.service.PhysiotherapyModel_Factory;
import cn.valsavo.app.ui.service.PhysiotherapyPresenter;
import cn.valsavo.app.ui.service.PhysiotherapyPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPhysiotherapyFragmentComponent implements PhysiotherapyFragmentComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<PhysiotherapyPresenter> physiotherapyPresenterProvider;

  private Provider<PhysiotherapyModel> physiotherapyModelProvider;

  private Provider<PhysiotherapyContract.View> providePhysiotherapyContractViewProvider;

  private MembersInjector<PhysiotherapyFragment> physiotherapyFragmentMembersInjector;

  /**
   * Only Builder.build() calls this private constructor, once it has checked both inputs.
   */
  private DaggerPhysiotherapyFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because create keeps the provider values passed to
   * it. The chain runs from ApiService to model to presenter to injector.
   */
  private void initialize(final Builder builder) {

    // Goes to the AppComponent on every get() and turns a null result into a NullPointerException.
    // This is why appComponent stays mandatory even though the fragment takes nothing else from
    // it.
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

    // Not wrapped in ScopedProvider, so this component keeps no single shared view.
    this.providePhysiotherapyContractViewProvider = PhysiotherapyPresenterModule_ProvidePhysiotherapyContractViewFactory.create(builder.physiotherapyPresenterModule);

    this.physiotherapyModelProvider = PhysiotherapyModel_Factory.create(getApiServiceProvider);

    this.physiotherapyPresenterProvider = PhysiotherapyPresenter_Factory.create(MembersInjectors.<PhysiotherapyPresenter>noOp(), providePhysiotherapyContractViewProvider, physiotherapyModelProvider);

    // The fragment injector takes only the presenter provider, so the presenter must be assigned
    // before this line.
    this.physiotherapyFragmentMembersInjector = PhysiotherapyFragment_MembersInjector.create(MembersInjectors.noOp(), physiotherapyPresenterProvider);
  }

  /**
   * Each call injects one fragment with a presenter drawn from the chain.
   */
  @Override
  public void inject(PhysiotherapyFragment physiotherapyFragment) {
    physiotherapyFragmentMembersInjector.injectMembers(physiotherapyFragment);
  }

  public static final class Builder {
    private PhysiotherapyPresenterModule physiotherapyPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing module or AppComponent ends in IllegalStateException.
     */
    public PhysiotherapyFragmentComponent build() {
      if (physiotherapyPresenterModule == null) {
        throw new IllegalStateException("physiotherapyPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPhysiotherapyFragmentComponent(this);
    }

    /**
     * Null is rejected with NullPointerException, and repeated calls overwrite the stored module.
     */
    public Builder physiotherapyPresenterModule(
        PhysiotherapyPresenterModule physiotherapyPresenterModule) {
      if (physiotherapyPresenterModule == null) {
        throw new NullPointerException("physiotherapyPresenterModule");
      }
      this.physiotherapyPresenterModule = physiotherapyPresenterModule;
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

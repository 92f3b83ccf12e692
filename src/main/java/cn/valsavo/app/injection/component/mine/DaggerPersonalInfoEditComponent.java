/*
 * Builds the object graph for PersonalInfoEditActivity and fills its injected fields. A caller
 * gets a Builder, supplies both the presenter module and an AppComponent, and calls build, which
 * checks both and then wires every provider in initialize. ApiService, SharePrefUtils and Bus are
 * fetched from the AppComponent on each request. The first two feed the model, the model and the
 * shared view feed the presenter, and the presenter plus Bus feed the members injector that inject
 * runs.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.PersonalInfoEditPresenterModule;
import cn.valsavo.app.injection.module.mine.PersonalInfoEditPresenterModule_ProvidePersonalInfoEditContractViewFactory;
import cn.valsavo.app.ui.mine.info.PersonalInfoEditActivity;
import cn.valsavo.app.ui.mine.info.PersonalInfoEditActivity_MembersInjector;
import cn.valsavo.app.ui.mine.info.PersonalInfoEditContract;
import cn.valsavo.app.ui.mine.info.PersonalInfoEditModel;
import cn.valsavo.app.ui.mine.info.PersonalInfoEditModel_Factory;
import cn.valsavo.app.ui.mine.info.PersonalInfoEditPresenter;
import cn.valsavo.app.ui.mine.info.PersonalInfoEditPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerPersonalInfoEditComponent implements PersonalInfoEditComponent {

    /**
     * Every provider field is set exactly once, in initialize, and is read only after that; none
     * of them is ever reassigned.
     */
    private Provider<SharePrefUtils> getSharePrefUtilsProvider;

    private Provider<ApiService> getApiServiceProvider;

    private Provider<PersonalInfoEditContract.View> providePersonalInfoEditContractViewProvider;

    private Provider<PersonalInfoEditModel> personalInfoEditModelProvider;

    private Provider<PersonalInfoEditPresenter> personalInfoEditPresenterProvider;

    private Provider<Bus> getBusProvider;

    private MembersInjector<PersonalInfoEditActivity> personalInfoEditActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, which has already rejected missing
     * inputs; the assert only fires when assertions are enabled.
     */
    private DaggerPersonalInfoEditComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // ScopedProvider caches the first View it gets from the module, so the presenter and any
        // later request on this component all see that same instance.
        this.providePersonalInfoEditContractViewProvider =
                ScopedProvider.create(
                        PersonalInfoEditPresenterModule_ProvidePersonalInfoEditContractViewFactory
                                .create(builder.personalInfoEditPresenterModule));

        // Asks the AppComponent on every get instead of caching, so the AppComponent's own scoping
        // decides whether the same ApiService comes back; a null result is turned into a
        // NullPointerException.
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

        // The anonymous class copies builder.appComponent into a final field while initialize
        // runs, so it keeps working after the builder is gone.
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

        // Placed after the two AppComponent-backed providers because the factory is handed these
        // fields as they stand now; moving it earlier would pass providers that are not yet set.
        this.personalInfoEditModelProvider =
                PersonalInfoEditModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

        // The noOp injector means the presenter gets only its constructor arguments. This provider
        // is unscoped, so each get builds a new presenter and model around the one cached view.
        this.personalInfoEditPresenterProvider =
                PersonalInfoEditPresenter_Factory.create(
                        MembersInjectors.<PersonalInfoEditPresenter>noOp(),
                        providePersonalInfoEditContractViewProvider,
                        personalInfoEditModelProvider);

        // Bus follows the same rule as the other AppComponent lookups: it is fetched on each get,
        // and null is refused.
        this.getBusProvider =
                new Factory<Bus>() {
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

        // Must run last, since it reads both the presenter and Bus providers assigned above; the
        // noOp injector covers the activity's supertypes, which get nothing injected.
        this.personalInfoEditActivityMembersInjector =
                PersonalInfoEditActivity_MembersInjector.create(
                        MembersInjectors.noOp(),
                        personalInfoEditPresenterProvider,
                        getBusProvider);
    }

    /**
     * Each call takes a fresh presenter from its provider plus the AppComponent's Bus and stores
     * them in the activity's injected fields.
     */
    @Override
    public void inject(PersonalInfoEditActivity personalInfoEditActivity) {
        personalInfoEditActivityMembersInjector.injectMembers(personalInfoEditActivity);
    }

    /**
     * Holds the two required inputs. Setters reject null at once, and build rejects any input
     * never set, so a half-configured component can't be created.
     */
    public static final class Builder {
        private PersonalInfoEditPresenterModule personalInfoEditPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Checks the module before appComponent, so when both are missing only the module is
         * named. Every call makes a separate component with its own cached view.
         */
        public PersonalInfoEditComponent build() {
            if (personalInfoEditPresenterModule == null) {
                throw new IllegalStateException("personalInfoEditPresenterModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerPersonalInfoEditComponent(this);
        }

        public Builder personalInfoEditPresenterModule(
                PersonalInfoEditPresenterModule personalInfoEditPresenterModule) {
            if (personalInfoEditPresenterModule == null) {
                throw new NullPointerException("personalInfoEditPresenterModule");
            }
            this.personalInfoEditPresenterModule = personalInfoEditPresenterModule;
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

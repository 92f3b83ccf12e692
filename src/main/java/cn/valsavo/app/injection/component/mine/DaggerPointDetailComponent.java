/*
 * Builds the object graph for PointDetailActivity and injects its presenter. A Builder must
 * receive both the presenter module and an AppComponent before build will work. In initialize,
 * ApiService and SharePrefUtils are looked up from the AppComponent, combined into the model, then
 * joined with the cached view to make the presenter. The activity's members injector then uses
 * that presenter. Unlike the edit screen, no Bus is wired here.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.PointDetailPresenterModule;
import cn.valsavo.app.injection.module.mine.PointDetailPresenterModule_ProvidePointContractViewFactory;
import cn.valsavo.app.ui.mine.point.PointDetailActivity;
import cn.valsavo.app.ui.mine.point.PointDetailActivity_MembersInjector;
import cn.valsavo.app.ui.mine.point.PointDetailContract;
import cn.valsavo.app.ui.mine.point.PointDetailModel;
import cn.valsavo.app.ui.mine.point.PointDetailModel_Factory;
import cn.valsavo.app.ui.mine.point.PointDetailPresenter;
import cn.valsavo.app.ui.mine.point.PointDetailPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerPointDetailComponent implements PointDetailComponent {

    private Provider<SharePrefUtils> getSharePrefUtilsProvider;

    private Provider<ApiService> getApiServiceProvider;

    /**
     * Holds the cached view provider; every presenter made by this component receives the same
     * View object.
     */
    private Provider<PointDetailContract.View> providePointContractViewProvider;

    private Provider<PointDetailModel> pointDetailModelProvider;

    private Provider<PointDetailPresenter> pointDetailPresenterProvider;

    private MembersInjector<PointDetailActivity> pointDetailActivityMembersInjector;

    /**
     * Only reachable through Builder.build, which has already made sure both inputs are present.
     */
    private DaggerPointDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The ScopedProvider wrapper keeps the module's View after the first get, so the view is
        // shared instead of being asked for again.
        this.providePointContractViewProvider =
                ScopedProvider.create(
                        PointDetailPresenterModule_ProvidePointContractViewFactory.create(
                                builder.pointDetailPresenterModule));

        // Calls the AppComponent on each get and throws NullPointerException if it returns null,
        // so no null ApiService ever reaches the model.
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

        // Same lookup-and-check pattern for SharePrefUtils, reading the AppComponent captured from
        // the builder.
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

        // Depends on the two providers just assigned; if this ran before them, it would receive
        // fields that are still unset.
        this.pointDetailModelProvider =
                PointDetailModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

        // No member injection for the presenter itself. Being unscoped, this makes a new presenter
        // and model per request but reuses the cached view.
        this.pointDetailPresenterProvider =
                PointDetailPresenter_Factory.create(
                        MembersInjectors.<PointDetailPresenter>noOp(),
                        providePointContractViewProvider,
                        pointDetailModelProvider);

        // Needs only the presenter provider, so it has to come after that assignment; the noOp
        // argument leaves the activity's supertypes without injection.
        this.pointDetailActivityMembersInjector =
                PointDetailActivity_MembersInjector.create(
                        MembersInjectors.noOp(), pointDetailPresenterProvider);
    }

    /**
     * Takes a new presenter from the provider and assigns it to the activity's injected field.
     */
    @Override
    public void inject(PointDetailActivity pointDetailActivity) {
        pointDetailActivityMembersInjector.injectMembers(pointDetailActivity);
    }

    /**
     * Required inputs are checked twice: the setters throw NullPointerException on null, and build
     * throws IllegalStateException for anything left unset.
     */
    public static final class Builder {
        private PointDetailPresenterModule pointDetailPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked first, then appComponent. Each successful call creates an
         * independent component.
         */
        public PointDetailComponent build() {
            if (pointDetailPresenterModule == null) {
                throw new IllegalStateException("pointDetailPresenterModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerPointDetailComponent(this);
        }

        public Builder pointDetailPresenterModule(PointDetailPresenterModule pointDetailPresenterModule) {
            if (pointDetailPresenterModule == null) {
                throw new NullPointerException("pointDetailPresenterModule");
            }
            this.pointDetailPresenterModule = pointDetailPresenterModule;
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

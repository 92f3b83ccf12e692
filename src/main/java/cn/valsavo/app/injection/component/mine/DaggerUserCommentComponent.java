/*
 * Builds the object graph for UserCommentActivity. After both the presenter module and an
 * AppComponent are set on the Builder, build calls initialize. There, AppComponent lookups for
 * ApiService and SharePrefUtils feed the model, and the model plus the cached view feed the
 * presenter. The presenter is what the activity's members injector places when inject runs. The
 * wiring order matters because each factory reads earlier fields.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.UserCommentPresenterModule;
import cn.valsavo.app.injection.module.mine.UserCommentPresenterModule_ProvideUserCommentContractViewFactory;
import cn.valsavo.app.ui.mine.order.UserCommentActivity;
import cn.valsavo.app.ui.mine.order.UserCommentActivity_MembersInjector;
import cn.valsavo.app.ui.mine.order.UserCommentContract;
import cn.valsavo.app.ui.mine.order.UserCommentModel;
import cn.valsavo.app.ui.mine.order.UserCommentModel_Factory;
import cn.valsavo.app.ui.mine.order.UserCommentPresenter;
import cn.valsavo.app.ui.mine.order.UserCommentPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerUserCommentComponent implements UserCommentComponent {

    private Provider<SharePrefUtils> getSharePrefUtilsProvider;

    private Provider<ApiService> getApiServiceProvider;

    /**
     * Shared view for this component: every presenter it builds sees the same View.
     */
    private Provider<UserCommentContract.View> provideUserCommentContractViewProvider;

    private Provider<UserCommentModel> userCommentModelProvider;

    private Provider<UserCommentPresenter> userCommentPresenterProvider;

    private MembersInjector<UserCommentActivity> userCommentActivityMembersInjector;

    /**
     * Construction runs only through Builder.build, after both inputs have passed the null checks.
     */
    private DaggerUserCommentComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Wrapped in ScopedProvider, so the module's view factory is called once and that result
        // is returned on later gets.
        this.provideUserCommentContractViewProvider =
                ScopedProvider.create(
                        UserCommentPresenterModule_ProvideUserCommentContractViewFactory.create(
                                builder.userCommentPresenterModule));

        // Defers to the AppComponent on each get; a null ApiService stops here with
        // NullPointerException rather than failing later inside the model.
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

        // Mirrors the ApiService lookup for SharePrefUtils, using its own captured reference to
        // the AppComponent.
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

        // Must come after both AppComponent-backed providers, which it receives as current field
        // values; reordering would hand it unset providers.
        this.userCommentModelProvider =
                UserCommentModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

        // Unscoped, with a noOp injector, so each get yields a new presenter and model built
        // around the one cached view.
        this.userCommentPresenterProvider =
                UserCommentPresenter_Factory.create(
                        MembersInjectors.<UserCommentPresenter>noOp(),
                        provideUserCommentContractViewProvider,
                        userCommentModelProvider);

        // Assigned last because it reads the presenter provider; the activity's supertypes get no
        // injection through the noOp argument.
        this.userCommentActivityMembersInjector =
                UserCommentActivity_MembersInjector.create(
                        MembersInjectors.noOp(), userCommentPresenterProvider);
    }

    /**
     * Puts a freshly built presenter into the activity's injected field on every call.
     */
    @Override
    public void inject(UserCommentActivity userCommentActivity) {
        userCommentActivityMembersInjector.injectMembers(userCommentActivity);
    }

    /**
     * The setters reject null immediately, and build refuses to proceed while either input is
     * still missing.
     */
    public static final class Builder {
        private UserCommentPresenterModule userCommentPresenterModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The module is checked before appComponent, and each successful build returns a new
         * component with its own cached view.
         */
        public UserCommentComponent build() {
            if (userCommentPresenterModule == null) {
                throw new IllegalStateException("userCommentPresenterModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerUserCommentComponent(this);
        }

        public Builder userCommentPresenterModule(UserCommentPresenterModule userCommentPresenterModule) {
            if (userCommentPresenterModule == null) {
                throw new NullPointerException("userCommentPresenterModule");
            }
            this.userCommentPresenterModule = userCommentPresenterModule;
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

/*
 * Fills GroupDetailActivity's injected fields for Dagger. injectMembers first lets the
 * BaseActivity injector handle the superclass's fields, then takes a presenter and a
 * SharePrefUtils from their providers. It assigns both directly to the activity's package-visible
 * fields.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupDetailActivity_MembersInjector implements MembersInjector<GroupDetailActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<GroupDetailPresenter> mGroupDetailPresenterProvider;
    private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

    /**
     * The dependencies are checked only by assert statements, which run only when assertions are
     * enabled.
     */
    public GroupDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<GroupDetailPresenter> mGroupDetailPresenterProvider, Provider<SharePrefUtils> mSharePrefUtilsProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mGroupDetailPresenterProvider != null;
        this.mGroupDetailPresenterProvider = mGroupDetailPresenterProvider;
        assert mSharePrefUtilsProvider != null;
        this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    }

    @Override
    public void injectMembers(GroupDetailActivity instance) {
        // A null target is rejected before any provider is called, so no dependency is created for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass injector runs first, so base fields are set before the subclass fields.
        supertypeInjector.injectMembers(instance);
        instance.mGroupDetailPresenter = mGroupDetailPresenterProvider.get();
        instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
    }

    /**
     * Static entry point that bundles the superclass injector and the two providers.
     */
    public static MembersInjector<GroupDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<GroupDetailPresenter> mGroupDetailPresenterProvider, Provider<SharePrefUtils> mSharePrefUtilsProvider) {
        return new GroupDetailActivity_MembersInjector(supertypeInjector, mGroupDetailPresenterProvider, mSharePrefUtilsProvider);
    }
}

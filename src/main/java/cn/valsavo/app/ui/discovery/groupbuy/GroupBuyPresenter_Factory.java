/*
 * Creates GroupBuyPresenter instances for Dagger. On each get() a view and a list model are taken
 * from their providers and passed to the constructor. The members injector then runs on the new
 * presenter before it is returned.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupBuyPresenter_Factory implements Factory<GroupBuyPresenter> {
    private final MembersInjector<GroupBuyPresenter> membersInjector;
    private final Provider<GroupBuyContract.View> viewProvider;
    private final Provider<GroupBuyModel> modelProvider;

    /**
     * The null checks are assert statements, so they do nothing unless assertions are enabled at
     * run time.
     */
    public GroupBuyPresenter_Factory(MembersInjector<GroupBuyPresenter> membersInjector, Provider<GroupBuyContract.View> viewProvider, Provider<GroupBuyModel> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public GroupBuyPresenter get() {
        GroupBuyPresenter instance = new GroupBuyPresenter(viewProvider.get(), modelProvider.get());
        // This runs after construction because it needs the finished instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point for building the factory from its three dependencies.
     */
    public static Factory<GroupBuyPresenter> create(MembersInjector<GroupBuyPresenter> membersInjector, Provider<GroupBuyContract.View> viewProvider, Provider<GroupBuyModel> modelProvider) {
        return new GroupBuyPresenter_Factory(membersInjector, viewProvider, modelProvider);
    }
}

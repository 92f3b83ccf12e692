/*
 * Creates GroupBuyOrderPresenter instances for Dagger. Each get() call pulls a view and a model
 * from their providers, builds the presenter through its constructor, and runs the members
 * injector on it before returning it.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupBuyOrderPresenter_Factory implements Factory<GroupBuyOrderPresenter> {
    private final MembersInjector<GroupBuyOrderPresenter> membersInjector;
    private final Provider<GroupBuyOrderContract.View> viewProvider;
    private final Provider<GroupBuyOrderModel> modelProvider;

    /**
     * The asserts only run when assertions are enabled; otherwise a null provider is stored and
     * fails later inside get().
     */
    public GroupBuyOrderPresenter_Factory(MembersInjector<GroupBuyOrderPresenter> membersInjector, Provider<GroupBuyOrderContract.View> viewProvider, Provider<GroupBuyOrderModel> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public GroupBuyOrderPresenter get() {
        GroupBuyOrderPresenter instance = new GroupBuyOrderPresenter(viewProvider.get(), modelProvider.get());
        // Field injection needs an existing instance, so it must follow the constructor call.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Static entry point that wraps the three dependencies in a new factory.
     */
    public static Factory<GroupBuyOrderPresenter> create(MembersInjector<GroupBuyOrderPresenter> membersInjector, Provider<GroupBuyOrderContract.View> viewProvider, Provider<GroupBuyOrderModel> modelProvider) {
        return new GroupBuyOrderPresenter_Factory(membersInjector, viewProvider, modelProvider);
    }
}

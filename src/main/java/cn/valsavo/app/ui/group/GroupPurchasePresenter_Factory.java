/*
 * Supplies GroupPurchasePresenter instances for Dagger: get() constructs the presenter from a view
 * and a model taken from their providers, then passes it to the members injector before returning
 * it.
 */
package cn.valsavo.app.ui.group;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupPurchasePresenter_Factory implements Factory<GroupPurchasePresenter> {
    private final MembersInjector<GroupPurchasePresenter> membersInjector;
    private final Provider<GroupPurchaseContract.View> viewProvider;
    private final Provider<GroupPurchaseModel> modelProvider;

    public GroupPurchasePresenter_Factory(MembersInjector<GroupPurchasePresenter> membersInjector,
                                          Provider<GroupPurchaseContract.View> viewProvider,
                                          Provider<GroupPurchaseModel> modelProvider) {
        // These checks reject null providers only when assertions are enabled; with them off, a
        // null shows up as a NullPointerException on the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public GroupPurchasePresenter get() {
        GroupPurchasePresenter instance =
        new GroupPurchasePresenter(viewProvider.get(), modelProvider.get());
        // Members injection follows construction, so any injected fields are still unset while the
        // constructor assigns the view and model.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Each create() returns a new factory around the given providers; the factory itself holds no
     * presenter.
     */
    public static Factory<GroupPurchasePresenter> create(
            MembersInjector<GroupPurchasePresenter> membersInjector,
            Provider<GroupPurchaseContract.View> viewProvider,
            Provider<GroupPurchaseModel> modelProvider) {
        return new GroupPurchasePresenter_Factory(membersInjector, viewProvider, modelProvider);
    }
}

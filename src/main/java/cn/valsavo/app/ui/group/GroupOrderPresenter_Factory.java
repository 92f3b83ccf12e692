/*
 * Builds a GroupOrderPresenter for Dagger. Each get() pulls a view and a model from their
 * providers, constructs the presenter, and runs the members injector on it before returning it.
 */
package cn.valsavo.app.ui.group;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupOrderPresenter_Factory implements Factory<GroupOrderPresenter> {
    private final MembersInjector<GroupOrderPresenter> membersInjector;
    private final Provider<GroupOrderContract.View> viewProvider;
    private final Provider<GroupOrderModel> modelProvider;

    public GroupOrderPresenter_Factory(MembersInjector<GroupOrderPresenter> membersInjector,
                                       Provider<GroupOrderContract.View> viewProvider,
                                       Provider<GroupOrderModel> modelProvider) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // surfaces later as a NullPointerException in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public GroupOrderPresenter get() {
        GroupOrderPresenter instance =
        new GroupOrderPresenter(viewProvider.get(), modelProvider.get());
        // Field injection happens after construction, so injected fields are still unset while the
        // constructor assigns the view and model.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Wraps the three providers in a new factory; nothing is cached, so each get() yields a new
     * presenter.
     */
    public static Factory<GroupOrderPresenter> create(
            MembersInjector<GroupOrderPresenter> membersInjector,
            Provider<GroupOrderContract.View> viewProvider,
            Provider<GroupOrderModel> modelProvider) {
        return new GroupOrderPresenter_Factory(membersInjector, viewProvider, modelProvider);
    }
}

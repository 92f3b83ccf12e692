/*
 * Dagger factory that builds a PayPresenter from the view and model providers and then runs
 * members injection on it. The constructor stores the three collaborators, and get combines them
 * on each call.
 */
package cn.valsavo.app.pay.presenter;

import cn.valsavo.app.pay.PayContract;
import cn.valsavo.app.pay.PayModel;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
    private final MembersInjector<PayPresenter> membersInjector;
    private final Provider<PayContract.View> viewProvider;
    private final Provider<PayModel> modelProvider;

    public PayPresenter_Factory(
            MembersInjector<PayPresenter> membersInjector,
            Provider<PayContract.View> viewProvider,
            Provider<PayModel> modelProvider) {
        // These asserts take effect only when JVM assertions are enabled; otherwise a null
        // argument is stored as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public PayPresenter get() {
        // Each call builds a fresh presenter, with constructor injection first and members
        // injection on the finished object second, so get never returns a shared instance.
        PayPresenter instance = new PayPresenter(viewProvider.get(), modelProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PayPresenter> create(
            MembersInjector<PayPresenter> membersInjector,
            Provider<PayContract.View> viewProvider,
            Provider<PayModel> modelProvider) {
        return new PayPresenter_Factory(membersInjector, viewProvider, modelProvider);
    }
}

/*
 * Dagger factory for PayResultPresenter. It builds the presenter through its constructor with a
 * view and a model from the providers, then passes the new instance to a members injector. The
 * static create method collects the three dependencies that get needs.
 */
package cn.valsavo.app.wxapi;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayResultPresenter_Factory implements Factory<PayResultPresenter> {
    private final MembersInjector<PayResultPresenter> membersInjector;
    private final Provider<PayResultContract.View> viewProvider;
    private final Provider<PayResultModel> modelProvider;

    public PayResultPresenter_Factory(MembersInjector<PayResultPresenter> membersInjector,
                               Provider<PayResultContract.View> viewProvider,
                               Provider<PayResultModel> modelProvider) {
        // Like the other asserts, these null checks only run when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public PayResultPresenter get() {
        // Constructor injection runs first, so the view and model are set before any field or
        // method injection.
        PayResultPresenter instance = new PayResultPresenter(viewProvider.get(), modelProvider.get());
        // Members injection runs on the finished instance, so anything it sets can rely on the
        // constructor fields.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PayResultPresenter> create(MembersInjector<PayResultPresenter> membersInjector,
                                          Provider<PayResultContract.View> viewProvider,
                                          Provider<PayResultModel> modelProvider) {
        return new PayResultPresenter_Factory(membersInjector, viewProvider, modelProvider);
    }
}

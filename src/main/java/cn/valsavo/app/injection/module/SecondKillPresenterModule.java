/*
 * Keeps the SecondKillContract.View passed to the constructor and provides that same instance as
 * an activity-scoped binding.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.discovery.SecondKillContract;

import dagger.Provides;

@dagger.Module
public class SecondKillPresenterModule {

    private final SecondKillContract.View mView;

    /**
     * A null view is stored unchecked; the matching factory throws when asked for it.
     */
    public SecondKillPresenterModule(SecondKillContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    SecondKillContract.View provideSecondKillContractView() {
        return mView;
    }
}

/*
 * Keeps the technician view passed to the constructor and provides that same instance as the
 * activity-scoped TechnicianContract.View binding.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.physiotherapy.TechnicianContract;

import dagger.Provides;

@dagger.Module
public class TechnicianPresenterModule {

    private final TechnicianContract.View mView;

    /**
     * A null view is stored as is; the matching factory throws when asked for it.
     */
    public TechnicianPresenterModule(TechnicianContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    TechnicianContract.View provideTechnicianContractView() {
        return mView;
    }

}

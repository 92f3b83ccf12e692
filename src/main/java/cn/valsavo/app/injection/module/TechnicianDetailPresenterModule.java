/*
 * Keeps the technician detail view passed to the constructor and provides that same instance as
 * the activity-scoped TechnicianDetailContract.View binding.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.physiotherapy.TechnicianDetailContract;

import dagger.Provides;

/**
 * 技师详情 Module
 */
@dagger.Module
@Deprecated
public class TechnicianDetailPresenterModule {

    private final TechnicianDetailContract.View mView;

    /**
     * A null view is stored unchecked; the matching factory throws on it later.
     */
    public TechnicianDetailPresenterModule(TechnicianDetailContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    TechnicianDetailContract.View provideTechnicianDetailContractView() {
        return mView;
    }
}

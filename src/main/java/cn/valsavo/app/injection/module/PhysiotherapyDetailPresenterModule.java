/*
 * Keeps the physiotherapy detail view passed to the constructor and gives that same instance to
 * Dagger as the activity-scoped PhysiotherapyDetailContract.View binding.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.physiotherapy.PhysiotherapyDetailContract;

import dagger.Provides;

/**
 * 理疗详情 Module
 */
@dagger.Module
@Deprecated
public class PhysiotherapyDetailPresenterModule {

    private final PhysiotherapyDetailContract.View mView;

    /**
     * A null view is stored as is, and the matching factory throws when asked for it.
     */
    public PhysiotherapyDetailPresenterModule(PhysiotherapyDetailContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    PhysiotherapyDetailContract.View providePhysiotherapyDetailContractView() {
        return mView;
    }
}

/*
 * Keeps the physiotherapy order view passed to the constructor and gives that same instance to
 * Dagger as the activity-scoped PhysiotherapyOrderContract.View binding.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.service.PhysiotherapyOrderContract;

import dagger.Provides;

/**
 * 理疗预约
 */
@dagger.Module
public class PhysiotherapyOrderPresenterModule {
    private final PhysiotherapyOrderContract.View mView;

    /**
     * A null view is accepted here; the matching factory throws on it later.
     */
    public PhysiotherapyOrderPresenterModule(PhysiotherapyOrderContract.View view) {
        this.mView = view;
    }


    @ActivityScope
    @Provides
    PhysiotherapyOrderContract.View providePhysiotherapyOrderContractView() {
        return mView;
    }

}

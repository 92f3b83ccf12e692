/*
 * Supplies the PhysiotherapyContract.View given to its constructor as a Dagger binding. Unlike the
 * other modules in this package, its provider carries no scope annotation.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.service.PhysiotherapyContract;

import dagger.Provides;

@dagger.Module
public class PhysiotherapyPresenterModule {

    private final PhysiotherapyContract.View mView;

    /**
     * A null view is kept; the factory rejects it on get.
     */
    public PhysiotherapyPresenterModule(PhysiotherapyContract.View view) {
        mView = view;
    }

    @Provides
    PhysiotherapyContract.View providePhysiotherapyContractView() {
        return mView;
    }

}

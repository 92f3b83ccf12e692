/*
 * Keeps the technician comment view passed to the constructor and provides that same instance as
 * the activity-scoped TechnicianCommentContract.View binding.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.physiotherapy.TechnicianCommentContract;

import dagger.Provides;

/**
 * 技师评价
 */
@dagger.Module
public class TechnicianCommentPresenterModule {

    private final TechnicianCommentContract.View mView;

    /**
     * A null view is accepted here and only fails later, when the factory's get is called.
     */
    public TechnicianCommentPresenterModule(TechnicianCommentContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    TechnicianCommentContract.View provideTechnicianCommentContractView() {
        return mView;
    }

}

package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.point.PointDetailContract;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the point detail view to its presenter.
 */
@Module
public class PointDetailPresenterModule {

    private PointDetailContract.View mView;

    /**
     * This view must not be null, because the factory throws on null.
     */
    public PointDetailPresenterModule(PointDetailContract.View view) {
        mView = view;
    }

    /**
     * Activity-scoped, so the point detail component holds one view.
     */
    @ActivityScope
    @Provides
    PointDetailContract.View providePointContractView() {
        return mView;
    }
}

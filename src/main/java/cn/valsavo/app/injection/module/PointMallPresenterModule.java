/*
 * Keeps the point mall view passed to the constructor and provides that same instance as the
 * activity-scoped PointMallContract.View binding.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mall.PointMallContract;

import dagger.Provides;

@dagger.Module
public class PointMallPresenterModule {

    private final PointMallContract.View mView;

    /**
     * A null view is stored without a check.
     */
    public PointMallPresenterModule(PointMallContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    PointMallContract.View providePointMallContractView() {
        return mView;
    }
}

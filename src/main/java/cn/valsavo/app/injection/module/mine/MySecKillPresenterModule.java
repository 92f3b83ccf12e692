package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.seckill.MySecKillContract;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the flash-sale list view to its presenter.
 */
@Module
public class MySecKillPresenterModule {

    private MySecKillContract.View mView;

    /**
     * The factory throws on the first lookup if this view is null.
     */
    public MySecKillPresenterModule(MySecKillContract.View view) {
        mView = view;
    }

    /**
     * Activity-scoped: one view per activity component that installs this module.
     */
    @ActivityScope
    @Provides
    MySecKillContract.View provideMySecKillContractView() {
        return mView;
    }
}

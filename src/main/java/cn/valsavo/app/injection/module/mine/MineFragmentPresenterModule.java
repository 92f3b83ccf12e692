package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.injection.scope.FragmentScope;
import cn.valsavo.app.ui.mine.MineFragmentContract;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the mine tab view to its presenter.
 */
@Module
public class MineFragmentPresenterModule {

    private MineFragmentContract.View mView;

    public MineFragmentPresenterModule(MineFragmentContract.View view) {
        mView = view;
    }

    /**
     * FragmentScope lets the component keep this view; a null mView is only caught when the view
     * is requested.
     */
    @FragmentScope
    @Provides
    MineFragmentContract.View provideMineFragmentContractView() {
        return mView;
    }
}

package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.charge.ChargeContract;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the charge view to its presenter.
 */
@Module
public class ChargePresenterModule {

    private ChargeContract.View mView;

    public ChargePresenterModule(ChargeContract.View view) {
        mView = view;
    }

    /**
     * ActivityScope lets the component keep this view; a null mView is caught only on request.
     */
    @ActivityScope
    @Provides
    ChargeContract.View provideChargeContractView() {
        return mView;
    }
}

package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.injection.scope.FragmentScope;
import cn.valsavo.app.ui.mine.coupon.MyCouponContract;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the coupon list view to its presenter.
 */
@Module
public class MyCouponPresenterModule {

    private MyCouponContract.View mView;

    public MyCouponPresenterModule(MyCouponContract.View view) {
        mView = view;
    }

    /**
     * FragmentScope lets the component keep this view; a null mView is caught only on request.
     */
    @FragmentScope
    @Provides
    MyCouponContract.View provideMyCouponContractView() {
        return mView;
    }
}

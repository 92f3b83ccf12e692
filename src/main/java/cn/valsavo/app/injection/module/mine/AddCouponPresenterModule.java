package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.coupon.AddCouponContract;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the add-coupon view to its presenter.
 */
@Module
public class AddCouponPresenterModule {

    private AddCouponContract.View mView;

    public AddCouponPresenterModule(AddCouponContract.View view) {
        mView = view;
    }

    /**
     * ActivityScope lets the component keep this view; a null mView is caught only on request.
     */
    @ActivityScope
    @Provides
    AddCouponContract.View provideAddCouponContractView() {
        return mView;
    }
}

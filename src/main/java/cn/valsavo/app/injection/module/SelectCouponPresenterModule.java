/*
 * Keeps the coupon selection view passed to the constructor and provides that same instance as the
 * activity-scoped SelectCouponContract.View binding.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.service.SelectCouponContract;

import dagger.Provides;

/**
 * 选择优惠券
 */
@dagger.Module
public class SelectCouponPresenterModule {
    private final SelectCouponContract.View mView;

    /**
     * A null view is kept as is and rejected only when the factory's get is called.
     */
    public SelectCouponPresenterModule(SelectCouponContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    SelectCouponContract.View provideSelectCouponContractView() {
        return mView;
    }
}

/*
 * Dagger module that stores the PayResultContract.View passed in and supplies that instance for
 * injection of this type.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.wxapi.PayResultContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PayResultPresenterModule {

    private PayResultContract.View mView;

    public PayResultPresenterModule(PayResultContract.View view) {
        mView = view;
    }

    /**
     * The scope does not change which object is returned, since the method always yields the same
     * field.
     */
    @ActivityScope
    @Provides
    PayResultContract.View providePayResultContractView() {
        return mView;
    }

}

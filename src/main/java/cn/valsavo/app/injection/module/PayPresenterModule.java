/*
 * Dagger module that hands out the PayContract.View supplied to its constructor as the binding for
 * that type.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.pay.PayContract;

import dagger.Module;
import dagger.Provides;

@Module
public class PayPresenterModule {

    private PayContract.View mView;

    public PayPresenterModule(PayContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    PayContract.View providePayContractView() {
        return mView;
    }
}

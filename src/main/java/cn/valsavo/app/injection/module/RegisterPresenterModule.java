/*
 * Keeps the registration view passed to the constructor and provides that same instance as the
 * activity-scoped RegisterContract.View binding.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.signup.RegisterContract;

import dagger.Provides;

/**
 * Module 管理类
 */
@dagger.Module
public class RegisterPresenterModule {

    private final RegisterContract.View mView;

    /**
     * A null view is stored as is and only fails later, in the factory.
     */
    public RegisterPresenterModule(RegisterContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideRegisterContractView() {
        return mView;
    }

}

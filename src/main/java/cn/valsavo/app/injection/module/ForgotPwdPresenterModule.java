/*
 * Dagger module that exposes the ForgotPwdContract.View it was built with as an injectable
 * binding.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.forgotpasswd.ForgotPwdContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPwdPresenterModule {
    private ForgotPwdContract.View mView;

    public ForgotPwdPresenterModule(ForgotPwdContract.View view) {
        mView = view;
    }

    /**
     * Scoping changes nothing about which instance is handed out, since every call already returns
     * the one stored view.
     */
    @ActivityScope
    @Provides
    ForgotPwdContract.View provideForgotPasswordView() {
        return mView;
    }
}

/*
 * Declares an activity-scoped Dagger component that combines ForgotPwdPresenterModule with
 * AppComponent to inject ForgotPwdActivity.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.ForgotPwdPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.forgotpasswd.ForgotPwdActivity;

import dagger.Component;

@ActivityScope
@Component(
    modules = ForgotPwdPresenterModule.class,
    dependencies = AppComponent.class
)
public interface ForgotPwdComponent {

    void inject(ForgotPwdActivity forgotPwdActivity);

}

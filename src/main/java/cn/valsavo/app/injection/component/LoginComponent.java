/*
 * Declares an activity-scoped Dagger component that joins LoginPresenterModule and AppComponent to
 * inject LoginActivity.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.LoginPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.login.LoginActivity;

import dagger.Component;

/**
 * 功能描述：登录页面
 */
@ActivityScope
@Component(
    modules = LoginPresenterModule.class, dependencies = AppComponent.class
)
public interface LoginComponent {

    void inject(LoginActivity loginActivity);

}

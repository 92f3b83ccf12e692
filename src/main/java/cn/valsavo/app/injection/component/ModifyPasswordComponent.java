/*
 * Declares an activity-scoped Dagger component that uses ModifyPasswordPresenterModule with
 * AppComponent's exposed objects to inject ModifyPasswordActivity.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.ModifyPasswordPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.setting.password.ModifyPasswordActivity;

import dagger.Component;

/**
 * 修改密码
 */
@ActivityScope
@Component(modules = ModifyPasswordPresenterModule.class, dependencies = AppComponent.class)
public interface ModifyPasswordComponent {
    void inject(ModifyPasswordActivity modifyPasswordActivity);
}

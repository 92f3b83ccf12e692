/*
 * Activity-scoped Dagger component that injects RegisterActivity from RegisterPresenterModule's
 * bindings and objects exposed by AppComponent.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.RegisterPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.signup.RegisterActivity;

import dagger.Component;

@ActivityScope
@Component(modules = RegisterPresenterModule.class, dependencies = AppComponent.class)
public interface RegisterComponent {
  void inject(RegisterActivity activity);

}

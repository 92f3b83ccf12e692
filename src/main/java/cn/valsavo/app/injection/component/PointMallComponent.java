/*
 * Activity-scoped Dagger component that injects PointMallActivity using PointMallPresenterModule
 * and the objects AppComponent exposes.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.PointMallPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mall.PointMallActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PointMallPresenterModule.class, dependencies = AppComponent.class)
public interface PointMallComponent {
  void inject(PointMallActivity activity);

}

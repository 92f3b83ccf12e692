/*
 * Activity-scoped Dagger component that injects TechnicianActivity using
 * TechnicianPresenterModule's bindings and the objects AppComponent exposes.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.TechnicianPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.physiotherapy.TechnicianActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TechnicianPresenterModule.class, dependencies = AppComponent.class)
public interface TechnicianComponent {
  void inject(TechnicianActivity activity);

}

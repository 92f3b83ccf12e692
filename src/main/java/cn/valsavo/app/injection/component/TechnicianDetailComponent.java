/*
 * Activity-scoped Dagger component, marked @Deprecated, that injects TechnicianDetailActivity
 * using TechnicianDetailPresenterModule and the objects exposed by AppComponent.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.TechnicianDetailPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.physiotherapy.TechnicianDetailActivity;

import dagger.Component;

@Deprecated
@ActivityScope
@Component(modules = TechnicianDetailPresenterModule.class, dependencies = AppComponent.class)
public interface TechnicianDetailComponent {
  void inject(TechnicianDetailActivity activity);

}

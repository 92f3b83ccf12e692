/*
 * Activity-scoped Dagger component, marked @Deprecated, that injects PhysiotherapyDetailActivity
 * using PhysiotherapyDetailPresenterModule and objects exposed by AppComponent.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.PhysiotherapyDetailPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.physiotherapy.PhysiotherapyDetailActivity;

import dagger.Component;

@Deprecated
@ActivityScope
@Component(modules = PhysiotherapyDetailPresenterModule.class, dependencies = AppComponent.class)
public interface PhysiotherapyDetailComponent {
  void inject(PhysiotherapyDetailActivity activity);

}

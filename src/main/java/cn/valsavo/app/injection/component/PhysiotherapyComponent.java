/*
 * Activity-scoped Dagger component that injects PhysiotherapyActivity from
 * PhysiotherapyPresenterModule plus the objects AppComponent exposes to dependent components.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.PhysiotherapyPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.service.PhysiotherapyActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PhysiotherapyPresenterModule.class, dependencies = AppComponent.class)
public interface PhysiotherapyComponent {
  void inject(PhysiotherapyActivity activity);

}

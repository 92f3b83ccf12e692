/*
 * Activity-scoped Dagger component that injects PhysiotherapyOrderActivity from
 * PhysiotherapyOrderPresenterModule's bindings plus objects exposed by AppComponent.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.PhysiotherapyOrderPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.service.PhysiotherapyOrderActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PhysiotherapyOrderPresenterModule.class, dependencies = AppComponent.class)
public interface PhysiotherapyOrderComponent {
  void inject(PhysiotherapyOrderActivity activity);

}

/*
 * Activity-scoped Dagger component that injects ChargeActivity, combining ChargePresenterModule's
 * bindings with the objects AppComponent exposes to dependent components.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.ChargePresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.charge.ChargeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ChargePresenterModule.class, dependencies = AppComponent.class)
public interface ChargeComponent {
  void inject(ChargeActivity activity);

}

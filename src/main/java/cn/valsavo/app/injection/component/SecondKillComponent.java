/*
 * Activity-scoped Dagger component that injects SecondKillActivity using
 * SecondKillPresenterModule's bindings together with the objects AppComponent exposes.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.SecondKillPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.discovery.SecondKillActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SecondKillPresenterModule.class, dependencies = AppComponent.class)
public interface SecondKillComponent {
  void inject(SecondKillActivity activity);

}

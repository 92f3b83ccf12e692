/*
 * Declares the ActivityScope component for MySecKillActivity. Dependencies come from AppComponent
 * and bindings from MySecKillPresenterModule, and inject populates the activity's injected fields.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.MySecKillPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.seckill.MySecKillActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {MySecKillPresenterModule.class})
public interface MySecKillComponent {
  void inject(MySecKillActivity mySecKillActivity);
}

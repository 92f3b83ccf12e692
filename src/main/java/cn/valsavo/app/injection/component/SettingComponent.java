/*
 * Activity-scoped Dagger component whose single SettingPresenterModule graph can inject either
 * MainActivity or SettingActivity, each through its own overload, alongside AppComponent's exposed
 * objects.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.SettingPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.main.MainActivity;
import cn.valsavo.app.ui.mine.setting.SettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SettingPresenterModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
  void inject(MainActivity activity);

  void inject(SettingActivity activity);

}

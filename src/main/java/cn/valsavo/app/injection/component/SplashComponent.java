/*
 * Activity-scoped Dagger component with no module; SplashActivity gets only what AppComponent
 * exposes.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.SplashActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface SplashComponent {
  void inject(SplashActivity activity);

}

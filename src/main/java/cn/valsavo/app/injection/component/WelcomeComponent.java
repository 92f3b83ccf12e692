/*
 * Activity-scoped Dagger component with no module; WelcomeActivity gets only what AppComponent
 * exposes.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.WelcomeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface WelcomeComponent {
  void inject(WelcomeActivity activity);

}

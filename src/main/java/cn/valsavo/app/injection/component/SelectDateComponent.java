/*
 * Activity-scoped Dagger component with no module, so SelectDateActivity can receive only objects
 * AppComponent exposes.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.service.SelectDateActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface SelectDateComponent {
  void inject(SelectDateActivity activity);

}

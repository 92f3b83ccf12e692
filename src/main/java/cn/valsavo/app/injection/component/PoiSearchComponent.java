/*
 * Activity-scoped Dagger component with no module, so PoiSearchActivity can receive only objects
 * AppComponent exposes.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.physiotherapy.PoiSearchActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface PoiSearchComponent {
  void inject(PoiSearchActivity activity);

}

/*
 * Dagger component, scoped to one activity, that injects OrderPreviewActivity from
 * OrderPreviewPresenterModule's bindings and the objects AppComponent exposes.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.OrderPreviewPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.service.OrderPreviewActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OrderPreviewPresenterModule.class, dependencies = AppComponent.class)
public interface OrderPreviewComponent {
  void inject(OrderPreviewActivity activity);

}

/*
 * Activity-scoped Dagger component that fills PayActivity using PayPresenterModule together with
 * objects exposed by AppComponent.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.PayPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.pay.PayActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PayPresenterModule.class, dependencies = AppComponent.class)
public interface PayComponent {
  void inject(PayActivity activity);

}

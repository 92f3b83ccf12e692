/*
 * Activity-scoped Dagger component that injects SelectCouponActivity using
 * SelectCouponPresenterModule's bindings together with the objects AppComponent exposes.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.SelectCouponPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.service.SelectCouponActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SelectCouponPresenterModule.class, dependencies = AppComponent.class)
public interface SelectCouponComponent {
  void inject(SelectCouponActivity activity);

}

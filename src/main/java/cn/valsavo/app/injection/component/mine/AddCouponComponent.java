/*
 * Activity-scoped Dagger component that injects AddCouponActivity, combining
 * AddCouponPresenterModule's bindings with the objects AppComponent exposes to dependents.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.AddCouponPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.coupon.AddCouponActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AddCouponPresenterModule.class, dependencies = AppComponent.class)
public interface AddCouponComponent {
  void inject(AddCouponActivity activity);

}

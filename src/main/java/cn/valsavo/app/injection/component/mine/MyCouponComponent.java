/*
 * Declares the FragmentScope component that injects MyCouponFragment. It takes shared objects from
 * AppComponent and presenter bindings from MyCouponPresenterModule.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.MyCouponPresenterModule;
import cn.valsavo.app.injection.scope.FragmentScope;
import cn.valsavo.app.ui.mine.coupon.MyCouponFragment;

import dagger.Component;

@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = {MyCouponPresenterModule.class})
public interface MyCouponComponent {
  void inject(MyCouponFragment myCouponFragment);
}

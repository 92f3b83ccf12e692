/*
 * Activity-scoped Dagger component that injects WXPayEntryActivity with the
 * PayResultPresenterModule bindings and objects exposed by AppComponent.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.PayResultPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.wxapi.WXPayEntryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PayResultPresenterModule.class, dependencies = AppComponent.class)
public interface PayResultComponent {
  void inject(WXPayEntryActivity activity);

}

/*
 * Declares the ActivityScope component for MyOrderDetailActivity. It depends on AppComponent and
 * uses MyOrderDetailPresenterModule, and inject sets the activity's injected fields from them.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.MyOrderDetailPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.order.MyOrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = {MyOrderDetailPresenterModule.class})
public interface MyOrderDetailComponent {
  void inject(MyOrderDetailActivity myOrderDetailActivity);
}

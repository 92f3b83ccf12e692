/*
 * Declares the FragmentScope component for MyOrderFragment. It combines AppComponent's shared
 * objects with MyOrderPresenterModule's bindings to fill the fragment's injected fields.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.MyOrderPresenterModule;
import cn.valsavo.app.injection.scope.FragmentScope;
import cn.valsavo.app.ui.mine.order.MyOrderFragment;

import dagger.Component;

@FragmentScope
@Component(
        dependencies = AppComponent.class,
        modules = {MyOrderPresenterModule.class})
public interface MyOrderComponent {
  void inject(MyOrderFragment myOrderFragment);
}

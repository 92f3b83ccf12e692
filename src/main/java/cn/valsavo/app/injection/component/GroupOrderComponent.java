/*
 * Declares an activity-scoped Dagger component that uses GroupOrderPresenterModule plus
 * AppComponent's bindings to inject GroupOrderActivity.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.GroupOrderPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.group.GroupOrderActivity;

import dagger.Component;

/**
 * 拼单订单
 */
@ActivityScope
@Component(modules = GroupOrderPresenterModule.class, dependencies = AppComponent.class)
public interface GroupOrderComponent {
    void inject(GroupOrderActivity groupOrderActivity);
}

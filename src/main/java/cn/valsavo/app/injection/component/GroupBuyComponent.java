/*
 * Declares an activity-scoped Dagger component that combines GroupBuyPresenterModule with
 * AppComponent's bindings to inject GroupBuyActivity.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.GroupBuyPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyActivity;

import dagger.Component;

/**
 * 拼单
 */
@ActivityScope
@Component(modules = GroupBuyPresenterModule.class, dependencies = AppComponent.class)
public interface GroupBuyComponent {
    void inject(GroupBuyActivity groupBuyActivity);
}

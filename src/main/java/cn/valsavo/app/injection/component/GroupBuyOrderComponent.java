/*
 * Declares an activity-scoped Dagger component that pairs GroupBuyOrderPresenterModule with
 * AppComponent as a dependency to inject GroupBuyOrderActivity.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.GroupBuyOrderPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyOrderActivity;

import dagger.Component;

/**
 * 拼单订单
 */
@ActivityScope
@Component(modules = GroupBuyOrderPresenterModule.class, dependencies = AppComponent.class)
public interface GroupBuyOrderComponent {
    void inject(GroupBuyOrderActivity groupBuyOrderActivity);
}

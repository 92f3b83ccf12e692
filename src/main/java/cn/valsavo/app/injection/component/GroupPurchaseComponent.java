/*
 * Declares a deprecated, activity-scoped Dagger component that combines
 * GroupPurchasePresenterModule with AppComponent to inject GroupPurchaseActivity.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.GroupPurchasePresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.group.GroupPurchaseActivity;

import dagger.Component;

/**
 * 拼单
 */
@Deprecated
@ActivityScope
@Component(modules = GroupPurchasePresenterModule.class, dependencies = AppComponent.class)
public interface GroupPurchaseComponent {
    void inject(GroupPurchaseActivity groupPurchaseActivity);
}

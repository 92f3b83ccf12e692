/*
 * Declares a deprecated, activity-scoped Dagger component that joins GroupDetailPresenterModule
 * and AppComponent to inject GroupDetailActivity.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.GroupDetailPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.discovery.groupbuy.GroupDetailActivity;

import dagger.Component;

/**
 * 拼单详情
 */
@Deprecated
@ActivityScope
@Component(modules = GroupDetailPresenterModule.class, dependencies = AppComponent.class)
public interface GroupDetailComponent {
    void inject(GroupDetailActivity groupDetailActivity);
}

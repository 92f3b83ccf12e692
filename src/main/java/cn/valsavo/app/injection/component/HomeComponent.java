/*
 * Declares a fragment-scoped Dagger component that pairs HomePresenterModule with AppComponent as
 * a dependency to inject HomeFragment.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.HomePresenterModule;
import cn.valsavo.app.injection.scope.FragmentScope;
import cn.valsavo.app.ui.home.HomeFragment;

import dagger.Component;

/**
 * 首页
 */
@FragmentScope
@Component(
        modules = HomePresenterModule.class,
        dependencies = AppComponent.class
)
public interface HomeComponent {

    void inject(HomeFragment homeFragment);

}

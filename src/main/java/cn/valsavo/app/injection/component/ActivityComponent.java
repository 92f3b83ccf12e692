/*
 * Activity-scoped Dagger component built on AppComponent and ActivityModule that exposes one
 * Context qualified with ActivityContext.
 */
package cn.valsavo.app.injection.component;

import android.content.Context;

import cn.valsavo.app.injection.module.ActivityModule;
import cn.valsavo.app.injection.qualifier.ActivityContext;
import cn.valsavo.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    @ActivityContext Context getContext();
}

/*
 * Activity-scoped Dagger component that injects TechnicianCommentActivity from
 * TechnicianCommentPresenterModule's bindings plus the objects exposed by AppComponent.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.TechnicianCommentPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.physiotherapy.TechnicianCommentActivity;

import dagger.Component;

@ActivityScope
@Component(modules = TechnicianCommentPresenterModule.class, dependencies = AppComponent.class)
public interface TechnicianCommentComponent {
  void inject(TechnicianCommentActivity activity);

}

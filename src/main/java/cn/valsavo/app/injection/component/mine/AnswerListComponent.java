/*
 * Activity-scoped Dagger component that injects AnswerListActivity, combining
 * AnswerListPresenterModule's bindings with the objects AppComponent exposes to dependent
 * components.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.AnswerListPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.answer.AnswerListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AnswerListPresenterModule.class, dependencies = AppComponent.class)
public interface AnswerListComponent {
  void inject(AnswerListActivity activity);

}

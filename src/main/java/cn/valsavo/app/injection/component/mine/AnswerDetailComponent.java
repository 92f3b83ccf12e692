/*
 * Activity-scoped Dagger component that injects AnswerDetailActivity, combining
 * AnswerDetailPresenterModule's bindings with the objects AppComponent exposes to dependent
 * components.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.AnswerDetailPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.answer.AnswerDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AnswerDetailPresenterModule.class, dependencies = AppComponent.class)
public interface AnswerDetailComponent {
  void inject(AnswerDetailActivity activity);

}

/*
 * Dagger component, scoped to one activity, that injects OnlineQuestionActivity from
 * OnlineQuestionPresenterModule's bindings plus the objects AppComponent exposes.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.OnlineQuestionPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.question.OnlineQuestionActivity;

import dagger.Component;

@ActivityScope
@Component(modules = OnlineQuestionPresenterModule.class, dependencies = AppComponent.class)
public interface OnlineQuestionComponent {
  void inject(OnlineQuestionActivity activity);

}

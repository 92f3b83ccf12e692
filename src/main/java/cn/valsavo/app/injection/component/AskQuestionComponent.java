/*
 * Activity-scoped component depending on AppComponent, with AskQuestionPresenterModule as its
 * module; its one inject method fills an AskQuestionActivity's injected fields.
 */
package cn.valsavo.app.injection.component;

import cn.valsavo.app.injection.module.AskQuestionPresenterModule;
import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.question.AskQuestionActivity;

import dagger.Component;

/**
 * 提问。
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AskQuestionPresenterModule.class)
public interface AskQuestionComponent {
    void inject(AskQuestionActivity activity);
}

/*
 * Factory that resolves AskQuestionContract.View by calling the wrapped module's provide method on
 * each get call and rejecting a null result.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.question.AskQuestionContract;

import dagger.internal.Factory;

public final class AskQuestionPresenterModule_ProvideAskQuestionViewFactory
    implements Factory<AskQuestionContract.View> {
  private final AskQuestionPresenterModule module;

  /**
   * The non-null check runs only when the JVM has assertions enabled; otherwise a null module
   * surfaces later as a NullPointerException inside get.
   */
  public AskQuestionPresenterModule_ProvideAskQuestionViewFactory(AskQuestionPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AskQuestionContract.View get() {  
    AskQuestionContract.View provided = module.provideAskQuestionView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AskQuestionContract.View> create(AskQuestionPresenterModule module) {
    return new AskQuestionPresenterModule_ProvideAskQuestionViewFactory(module);
  }
}

/*
 * Factory that resolves OnlineQuestionContract.View by calling the wrapped module on each get and
 * rejecting a null answer before returning it.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.question.OnlineQuestionContract;

import dagger.internal.Factory;

public final class OnlineQuestionPresenterModule_ProvideOnlineQuestionViewFactory
    implements Factory<OnlineQuestionContract.View> {
  private final OnlineQuestionPresenterModule module;

  /**
   * With assertions off, a null module passes this check and the failure moves to the first get
   * call instead.
   */
  public OnlineQuestionPresenterModule_ProvideOnlineQuestionViewFactory(OnlineQuestionPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OnlineQuestionContract.View get() {  
    OnlineQuestionContract.View provided = module.provideOnlineQuestionView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OnlineQuestionContract.View> create(OnlineQuestionPresenterModule module) {
    return new OnlineQuestionPresenterModule_ProvideOnlineQuestionViewFactory(module);
  }
}

package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.ui.mine.answer.AnswerDetailContract;

import dagger.internal.Factory;

/**
 * Dagger factory that asks the module for the answer detail view on every get().
 */
public final class AnswerDetailPresenterModule_ProvideAnswerDetailContractViewFactory
    implements Factory<AnswerDetailContract.View> {
  private final AnswerDetailPresenterModule module;

  public AnswerDetailPresenterModule_ProvideAnswerDetailContractViewFactory(
      AnswerDetailPresenterModule module) {
    // This is checked only with assertions enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AnswerDetailContract.View get() {
    AnswerDetailContract.View provided = module.provideAnswerDetailContractView();
    // A module built with a null view throws NullPointerException here on request, not at
    // construction.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AnswerDetailContract.View> create(AnswerDetailPresenterModule module) {
    return new AnswerDetailPresenterModule_ProvideAnswerDetailContractViewFactory(module);
  }
}

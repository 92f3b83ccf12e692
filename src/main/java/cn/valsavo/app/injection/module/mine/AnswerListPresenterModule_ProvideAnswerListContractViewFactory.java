package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.ui.mine.answer.AnswerListContract;

import dagger.internal.Factory;

/**
 * Dagger factory that asks the module for the answer list view on every get().
 */
public final class AnswerListPresenterModule_ProvideAnswerListContractViewFactory
    implements Factory<AnswerListContract.View> {
  private final AnswerListPresenterModule module;

  public AnswerListPresenterModule_ProvideAnswerListContractViewFactory(
      AnswerListPresenterModule module) {
    // This is checked only with assertions enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AnswerListContract.View get() {
    AnswerListContract.View provided = module.provideAnswerListContractView();
    // A module built with a null view throws NullPointerException here on request, not at
    // construction.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AnswerListContract.View> create(AnswerListPresenterModule module) {
    return new AnswerListPresenterModule_ProvideAnswerListContractViewFactory(module);
  }
}

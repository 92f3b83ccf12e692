package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.ui.mine.comment.CommentContract;

import dagger.internal.Factory;

/**
 * Dagger factory that asks the module for the comment list view on every get().
 */
public final class CommentPresenterModule_ProvideCommentContractViewFactory
    implements Factory<CommentContract.View> {
  private final CommentPresenterModule module;

  public CommentPresenterModule_ProvideCommentContractViewFactory(
      CommentPresenterModule module) {
    // This is checked only with assertions enabled; otherwise a null module fails at first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CommentContract.View get() {
    CommentContract.View provided = module.provideCommentContractView();
    // A module built with a null view throws NullPointerException here on request, not at
    // construction.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CommentContract.View> create(CommentPresenterModule module) {
    return new CommentPresenterModule_ProvideCommentContractViewFactory(module);
  }
}

/*
 * Fills the injectable fields of a CommentActivity. The BaseActivity injector handles inherited
 * fields first, then mCommentPresenter gets a value from its provider. create builds an instance
 * from the two dependencies.
 */
package cn.valsavo.app.ui.mine.comment;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<CommentPresenter> mCommentPresenterProvider;

  public CommentActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommentPresenter> mCommentPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCommentPresenterProvider != null;
    this.mCommentPresenterProvider = mCommentPresenterProvider;
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // A null activity fails at once with a NullPointerException, before the supertype injector is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, so the activity's own presenter field is always set last.
    supertypeInjector.injectMembers(instance);
    instance.mCommentPresenter = mCommentPresenterProvider.get();
  }

  public static MembersInjector<CommentActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CommentPresenter> mCommentPresenterProvider) {
    return new CommentActivity_MembersInjector(supertypeInjector, mCommentPresenterProvider);
  }
}

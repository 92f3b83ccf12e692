/*
 * Dagger members injector for the answer-list activity. It runs BaseActivity's injector first,
 * then sets mAnswerListPresenter from its provider, and create only wraps the constructor.
 */
package cn.valsavo.app.ui.mine.answer;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerListActivity_MembersInjector implements MembersInjector<AnswerListActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AnswerListPresenter> mAnswerListPresenterProvider;

  public AnswerListActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AnswerListPresenter> mAnswerListPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAnswerListPresenterProvider != null;
    this.mAnswerListPresenterProvider = mAnswerListPresenterProvider;
  }

  @Override
  public void injectMembers(AnswerListActivity instance) {
    // A null target fails right away with a clear message instead of later inside the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so the base class's fields are set before this class's presenter.
    supertypeInjector.injectMembers(instance);
    instance.mAnswerListPresenter = mAnswerListPresenterProvider.get();
  }

  public static MembersInjector<AnswerListActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AnswerListPresenter> mAnswerListPresenterProvider) {
    return new AnswerListActivity_MembersInjector(
        supertypeInjector, mAnswerListPresenterProvider);
  }
}

/*
 * Dagger member injector that fills the presenter field of AnswerDetailActivity. The BaseActivity
 * injector runs first, and then the field gets a value from the presenter provider. create builds
 * the injector from the same two arguments as the constructor.
 */
package cn.valsavo.app.ui.mine.answer;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerDetailActivity_MembersInjector implements MembersInjector<AnswerDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AnswerDetailPresenter> mAnswerDetailPresenterProvider;

  public AnswerDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AnswerDetailPresenter> mAnswerDetailPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAnswerDetailPresenterProvider != null;
    this.mAnswerDetailPresenterProvider = mAnswerDetailPresenterProvider;
  }

  /**
   * A null instance is rejected with a NullPointerException before anything is injected.
   * BaseActivity's members are injected before this class's own field.
   */
  @Override
  public void injectMembers(AnswerDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mAnswerDetailPresenter = mAnswerDetailPresenterProvider.get();
  }

  public static MembersInjector<AnswerDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AnswerDetailPresenter> mAnswerDetailPresenterProvider) {
    return new AnswerDetailActivity_MembersInjector(supertypeInjector, mAnswerDetailPresenterProvider);
  }
}

/*
 * Dagger factory that creates a new AnswerDetailPresenter on each get call from a view provider
 * and a model provider, then runs member injection on it. create is a static shortcut to the
 * constructor.
 */
package cn.valsavo.app.ui.mine.answer;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerDetailPresenter_Factory implements Factory<AnswerDetailPresenter> {
  private final MembersInjector<AnswerDetailPresenter> membersInjector;
  private final Provider<AnswerDetailContract.View> viewProvider;
  private final Provider<AnswerDetailModel> modelProvider;

  public AnswerDetailPresenter_Factory(
      MembersInjector<AnswerDetailPresenter> membersInjector,
      Provider<AnswerDetailContract.View> viewProvider,
      Provider<AnswerDetailModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  /**
   * The constructor receives the view and model first, and member injection runs afterwards on the
   * built object. Anything that injection sets is therefore not available inside the constructor.
   * Each call asks both providers again.
   */
  @Override
  public AnswerDetailPresenter get() {
    AnswerDetailPresenter instance = new AnswerDetailPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AnswerDetailPresenter> create(
      MembersInjector<AnswerDetailPresenter> membersInjector,
      Provider<AnswerDetailContract.View> viewProvider,
      Provider<AnswerDetailModel> modelProvider) {
    return new AnswerDetailPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

/*
 * Dagger factory that builds an AnswerListPresenter from the provided view and model, then runs
 * the members injector on it; create only wraps the constructor.
 */
package cn.valsavo.app.ui.mine.answer;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerListPresenter_Factory implements Factory<AnswerListPresenter> {
  private final MembersInjector<AnswerListPresenter> membersInjector;
  private final Provider<AnswerListContract.View> viewProvider;
  private final Provider<AnswerListModel> modelProvider;

  public AnswerListPresenter_Factory(
      MembersInjector<AnswerListPresenter> membersInjector,
      Provider<AnswerListContract.View> viewProvider,
      Provider<AnswerListModel> modelProvider) {
    // These are checked only with assertions enabled, so a null provider may only fail when get is
    // called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnswerListPresenter get() {
    // The constructor runs first and injectMembers second, since fields can only be injected into
    // an existing instance; each get yields a new presenter.
    AnswerListPresenter instance =
        new AnswerListPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AnswerListPresenter> create(
      MembersInjector<AnswerListPresenter> membersInjector,
      Provider<AnswerListContract.View> viewProvider,
      Provider<AnswerListModel> modelProvider) {
    return new AnswerListPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

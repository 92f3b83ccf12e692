/*
 * Supplies a new AskQuestionPresenter on each get. The view and model providers feed the
 * constructor, then the members injector runs on the finished object. create is a static wrapper
 * over the same three collaborators.
 */
package cn.valsavo.app.ui.question;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskQuestionPresenter_Factory
    implements Factory<AskQuestionPresenter> {
  private final MembersInjector<AskQuestionPresenter> membersInjector;
  private final Provider<AskQuestionContract.View> viewProvider;
  private final Provider<AskQuestionModel> modelProvider;

  public AskQuestionPresenter_Factory(
      MembersInjector<AskQuestionPresenter> membersInjector,
      Provider<AskQuestionContract.View> viewProvider,
      Provider<AskQuestionModel> modelProvider) {
    // These asserts run only with assertions enabled; a null provider otherwise surfaces as a
    // failure inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public AskQuestionPresenter get() {
    AskQuestionPresenter instance =
        new AskQuestionPresenter(viewProvider.get(), modelProvider.get());
    // Members injection runs after construction, so anything it sets is not visible inside the
    // constructor, which only stores the view and the model.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AskQuestionPresenter> create(
      MembersInjector<AskQuestionPresenter> membersInjector,
      Provider<AskQuestionContract.View> viewProvider,
      Provider<AskQuestionModel> modelProvider) {
    return new AskQuestionPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

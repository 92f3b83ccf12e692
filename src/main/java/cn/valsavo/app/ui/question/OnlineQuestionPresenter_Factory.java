/*
 * Creates OnlineQuestionPresenter instances for injection. get builds the presenter with the view
 * and model from their providers, then runs the members injector on it. create is a static
 * shortcut for the constructor.
 */
package cn.valsavo.app.ui.question;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineQuestionPresenter_Factory implements Factory<OnlineQuestionPresenter> {
  private final MembersInjector<OnlineQuestionPresenter> membersInjector;
  private final Provider<OnlineQuestionContract.View> viewProvider;
  private final Provider<OnlineQuestionModel> modelProvider;

  public OnlineQuestionPresenter_Factory(
      MembersInjector<OnlineQuestionPresenter> membersInjector,
      Provider<OnlineQuestionContract.View> viewProvider, 
      Provider<OnlineQuestionModel> modelProvider) {  
    // These null checks take effect only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public OnlineQuestionPresenter get() {  
    // The presenter must be constructed first; member injection then sets any @Inject fields on
    // the built instance.
    OnlineQuestionPresenter instance = new OnlineQuestionPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OnlineQuestionPresenter> create(
      MembersInjector<OnlineQuestionPresenter> membersInjector,
      Provider<OnlineQuestionContract.View> viewProvider, 
      Provider<OnlineQuestionModel> modelProvider) {  
    return new OnlineQuestionPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

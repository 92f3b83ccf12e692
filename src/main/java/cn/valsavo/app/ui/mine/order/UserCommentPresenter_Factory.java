/*
 * Builds UserCommentPresenter for the graph. get constructs it with a view and a model from their
 * providers, then runs the members injector on the new instance. Each get returns a new presenter.
 */
package cn.valsavo.app.ui.mine.order;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCommentPresenter_Factory implements Factory<UserCommentPresenter> {
  private final MembersInjector<UserCommentPresenter> membersInjector;
  private final Provider<UserCommentContract.View> viewProvider;
  private final Provider<UserCommentModel> modelProvider;

  public UserCommentPresenter_Factory(MembersInjector<UserCommentPresenter> membersInjector, Provider<UserCommentContract.View> viewProvider, Provider<UserCommentModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserCommentPresenter get() {
    UserCommentPresenter instance = new UserCommentPresenter(viewProvider.get(), modelProvider.get());
    // Members injection needs an existing object, so it runs after the constructor. Any injected
    // fields are therefore unset while the constructor assigns mView and mModel.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserCommentPresenter> create(MembersInjector<UserCommentPresenter> membersInjector, Provider<UserCommentContract.View> viewProvider, Provider<UserCommentModel> modelProvider) {  
      return new UserCommentPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

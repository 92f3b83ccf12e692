/*
 * Injects UserCommentActivity's dependencies in two steps: first the BaseActivity fields through
 * the supertype injector, then mUserCommentPresenter from its provider. create is the static way
 * to build it from those two collaborators.
 */
package cn.valsavo.app.ui.mine.order;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCommentActivity_MembersInjector implements MembersInjector<UserCommentActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<UserCommentPresenter> mUserCommentPresenterProvider;

  public UserCommentActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<UserCommentPresenter> mUserCommentPresenterProvider) {
    // These checks run only when JVM assertions are enabled. Without them, a null collaborator is
    // stored and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mUserCommentPresenterProvider != null;
    this.mUserCommentPresenterProvider = mUserCommentPresenterProvider;
  }

  @Override
  public void injectMembers(UserCommentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so that base-class fields are set before the subclass field. Each
    // call asks the provider again, so whether the presenter is shared depends on that provider.
    supertypeInjector.injectMembers(instance);
    instance.mUserCommentPresenter = mUserCommentPresenterProvider.get();
  }

  public static MembersInjector<UserCommentActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<UserCommentPresenter> mUserCommentPresenterProvider) {  
      return new UserCommentActivity_MembersInjector(supertypeInjector, mUserCommentPresenterProvider);
  }
}

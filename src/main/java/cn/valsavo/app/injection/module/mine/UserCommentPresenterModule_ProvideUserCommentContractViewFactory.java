/*
 * Supplies the user-comment contract view from a UserCommentPresenterModule to dependency
 * injection. The module is kept at construction, and each get call asks the module again and
 * rejects a null result.
 */
package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.ui.mine.order.UserCommentContract;

import dagger.internal.Factory;

public final class UserCommentPresenterModule_ProvideUserCommentContractViewFactory
    implements Factory<UserCommentContract.View> {
  private final UserCommentPresenterModule module;

  public UserCommentPresenterModule_ProvideUserCommentContractViewFactory(
      UserCommentPresenterModule module) {
    // The assert checks only when assertions are enabled; otherwise a null module shows up as a
    // NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public UserCommentContract.View get() {  
    UserCommentContract.View provided = module.provideUserCommentContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserCommentContract.View> create(UserCommentPresenterModule module) {  
    return new UserCommentPresenterModule_ProvideUserCommentContractViewFactory(module);
  }
}

/*
 * Builds a new ForgotPwdPresenter on each get, using constructor injection with the view and model
 * from their providers. It then runs the members injector over the new instance before returning
 * it.
 */
package cn.valsavo.app.ui.forgotpasswd;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPwdPresenter_Factory implements Factory<ForgotPwdPresenter> {
  private final MembersInjector<ForgotPwdPresenter> membersInjector;
  private final Provider<ForgotPwdContract.View> viewProvider;
  private final Provider<ForgotPwdModel> modelProvider;

  public ForgotPwdPresenter_Factory(
      MembersInjector<ForgotPwdPresenter> membersInjector,
      Provider<ForgotPwdContract.View> viewProvider,
      Provider<ForgotPwdModel> modelProvider) {
    // Effective only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgotPwdPresenter get() {
    // The constructor runs first, so mView and mModel are already set when member injection runs
    // on the finished object.
    ForgotPwdPresenter instance = new ForgotPwdPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ForgotPwdPresenter> create(
      MembersInjector<ForgotPwdPresenter> membersInjector,
      Provider<ForgotPwdContract.View> viewProvider,
      Provider<ForgotPwdModel> modelProvider) {
    return new ForgotPwdPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

/*
 * Provides RegisterPresenter instances: get() builds one from the view and model providers, then
 * runs the members injector on it. Each get() creates a new presenter and pulls values from both
 * providers, which return fresh or shared objects according to their scopes.
 */
package cn.valsavo.app.ui.signup;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;
  private final Provider<RegisterContract.View> viewProvider;
  private final Provider<RegisterModel> modelProvider;

  public RegisterPresenter_Factory(MembersInjector<RegisterPresenter> membersInjector,
      Provider<RegisterContract.View> viewProvider, Provider<RegisterModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterPresenter get() {  
    RegisterPresenter instance = new RegisterPresenter(viewProvider.get(), modelProvider.get());
    // Field injection has to follow the constructor because the instance exists only after it;
    // fields set here come on top of the view and model passed in.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<RegisterContract.View> viewProvider, Provider<RegisterModel> modelProvider) {  
    return new RegisterPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

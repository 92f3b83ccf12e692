/*
 * Creates a new LoginModel on each get call, passing the ApiService the provider returns at that
 * moment; create is a static shortcut to the constructor.
 */
package cn.valsavo.app.ui.login;

import cn.valsavo.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<ApiService> apiServiceProvider;

  public LoginModel_Factory(Provider<ApiService> apiServiceProvider) {
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginModel get() {
    return new LoginModel(apiServiceProvider.get());
  }

  public static Factory<LoginModel> create(Provider<ApiService> apiServiceProvider) {
    return new LoginModel_Factory(apiServiceProvider);
  }
}

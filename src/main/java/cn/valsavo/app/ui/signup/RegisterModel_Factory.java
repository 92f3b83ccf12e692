/*
 * Creates a new RegisterModel on each get(), passing it the ApiService taken from the provider at
 * that moment. The static create wraps the constructor, whose null check is only an assert.
 */
package cn.valsavo.app.ui.signup;

import cn.valsavo.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterModel_Factory implements Factory<RegisterModel> {
  private final Provider<ApiService> apiServiceProvider;

  public RegisterModel_Factory(Provider<ApiService> apiServiceProvider) {  
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegisterModel get() {  
    return new RegisterModel(apiServiceProvider.get());
  }

  public static Factory<RegisterModel> create(Provider<ApiService> apiServiceProvider) {  
    return new RegisterModel_Factory(apiServiceProvider);
  }
}

/*
 * Supplies a new ForgotPwdModel on every get, built from the ApiService its provider returns at
 * that moment.
 */
package cn.valsavo.app.ui.forgotpasswd;

import cn.valsavo.app.data.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPwdModel_Factory implements Factory<ForgotPwdModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ForgotPwdModel_Factory(Provider<ApiService> apiServiceProvider) {
    // Checked only when Java assertions are enabled.
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgotPwdModel get() {
    return new ForgotPwdModel(apiServiceProvider.get());
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<ForgotPwdModel> create(Provider<ApiService> apiServiceProvider) {
    return new ForgotPwdModel_Factory(apiServiceProvider);
  }
}

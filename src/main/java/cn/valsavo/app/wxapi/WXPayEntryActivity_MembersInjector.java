/*
 * Dagger members injector for WXPayEntryActivity. It first runs the BaseActivity injector on the
 * instance, then sets the presenter field from its provider. The static create method wraps both
 * dependencies, and setUpActivityComponent starts the injection through the component's inject
 * call.
 */
package cn.valsavo.app.wxapi;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Description 微信支付结果回调
 */
public final class WXPayEntryActivity_MembersInjector implements MembersInjector<WXPayEntryActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PayResultPresenter> mPayResultPresenterProvider;

  public WXPayEntryActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PayResultPresenter> mPayResultPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPayResultPresenterProvider != null;
    this.mPayResultPresenterProvider = mPayResultPresenterProvider;
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    // This is a real exception, not an assert, so it is thrown whether or not assertions are
    // enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's field, following the class hierarchy from
    // top to bottom.
    supertypeInjector.injectMembers(instance);
    // The field is assigned directly, so it cannot be private; each injection takes a new value
    // from the provider.
    instance.mPayResultPresenter = mPayResultPresenterProvider.get();
  }

  public static MembersInjector<WXPayEntryActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<PayResultPresenter> mPayResultPresenterProvider) {
    return new WXPayEntryActivity_MembersInjector(supertypeInjector, mPayResultPresenterProvider);
  }
}

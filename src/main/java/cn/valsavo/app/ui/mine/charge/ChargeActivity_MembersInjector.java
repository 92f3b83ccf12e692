/*
 * Fills the injectable fields of a ChargeActivity. The BaseActivity injector runs first for
 * inherited fields, then mChargePresenter is set to the provider's value. create is the static way
 * to build one from the two dependencies.
 */
package cn.valsavo.app.ui.mine.charge;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeActivity_MembersInjector implements MembersInjector<ChargeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ChargePresenter> mChargePresenterProvider;

  public ChargeActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChargePresenter> mChargePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mChargePresenterProvider != null;
    this.mChargePresenterProvider = mChargePresenterProvider;
  }

  @Override
  public void injectMembers(ChargeActivity instance) {
    // A null activity fails at once with a NullPointerException, before the supertype injector is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mChargePresenter = mChargePresenterProvider.get();
  }

  public static MembersInjector<ChargeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChargePresenter> mChargePresenterProvider) {
    return new ChargeActivity_MembersInjector(supertypeInjector, mChargePresenterProvider);
  }
}

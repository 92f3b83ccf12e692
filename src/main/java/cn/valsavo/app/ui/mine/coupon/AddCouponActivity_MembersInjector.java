/*
 * Fills the injectable fields of an AddCouponActivity: injectMembers first lets the BaseActivity
 * injector handle inherited fields, then sets mAddCouponPresenter from its provider.
 */
package cn.valsavo.app.ui.mine.coupon;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCouponActivity_MembersInjector implements MembersInjector<AddCouponActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AddCouponPresenter> mAddCouponPresenterProvider;

  public AddCouponActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AddCouponPresenter> mAddCouponPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAddCouponPresenterProvider != null;
    this.mAddCouponPresenterProvider = mAddCouponPresenterProvider;
  }

  @Override
  public void injectMembers(AddCouponActivity instance) {
    // A null activity is rejected with an explicit NullPointerException, whether or not assertions
    // are enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the subclass field, and a presenter is fetched from
    // the provider on every call.
    supertypeInjector.injectMembers(instance);
    instance.mAddCouponPresenter = mAddCouponPresenterProvider.get();
  }

  public static MembersInjector<AddCouponActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AddCouponPresenter> mAddCouponPresenterProvider) {
    return new AddCouponActivity_MembersInjector(supertypeInjector, mAddCouponPresenterProvider);
  }
}

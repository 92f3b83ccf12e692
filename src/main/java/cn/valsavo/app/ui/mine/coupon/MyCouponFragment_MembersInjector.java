/*
 * Fills MyCouponFragment's injected field: the base-fragment injector runs first, then the
 * presenter field is set from its provider.
 */
package cn.valsavo.app.ui.mine.coupon;

import cn.valsavo.app.ui.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCouponFragment_MembersInjector implements MembersInjector<MyCouponFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MyCouponPresenter> mMyCouponPresenterProvider;

  public MyCouponFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyCouponPresenter> mMyCouponPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMyCouponPresenterProvider != null;
    this.mMyCouponPresenterProvider = mMyCouponPresenterProvider;
  }

  @Override
  public void injectMembers(MyCouponFragment instance) {
    // Rejects a null target up front rather than failing partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before the fragment's own field, so base-class state is in
    // place when the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mMyCouponPresenter = mMyCouponPresenterProvider.get();
  }

  /**
   * Static factory taking the same two collaborators as the constructor.
   */
  public static MembersInjector<MyCouponFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyCouponPresenter> mMyCouponPresenterProvider) {
    return new MyCouponFragment_MembersInjector(supertypeInjector, mMyCouponPresenterProvider);
  }
}

/*
 * Injects a GroupBuyOrderActivity: injectMembers first runs the BaseActivity injector on it, then
 * sets its presenter from the provider, so base-class fields are filled before the screen's own. A
 * null instance throws NullPointerException.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupBuyOrderActivity_MembersInjector implements MembersInjector<GroupBuyOrderActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<GroupBuyOrderPresenter> mGroupBuyOrderPresenterProvider;

  public GroupBuyOrderActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<GroupBuyOrderPresenter> mGroupBuyOrderPresenterProvider) {
    // These asserts reject null dependencies only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGroupBuyOrderPresenterProvider != null;
    this.mGroupBuyOrderPresenterProvider = mGroupBuyOrderPresenterProvider;
  }

  @Override
  public void injectMembers(GroupBuyOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again, so any reuse of one presenter depends on the
    // provider's scoping.
    instance.mGroupBuyOrderPresenter = mGroupBuyOrderPresenterProvider.get();
  }

  public static MembersInjector<GroupBuyOrderActivity> create(
	  MembersInjector<BaseActivity> supertypeInjector,
	  Provider<GroupBuyOrderPresenter> mGroupBuyOrderPresenterProvider) {
    return new GroupBuyOrderActivity_MembersInjector(
        supertypeInjector, mGroupBuyOrderPresenterProvider);
  }
}

/*
 * Puts GroupBuyActivity's injected dependencies into its fields. The BaseActivity injector runs
 * first, so the base class's own members are set before this class's. The presenter and the
 * shared-preferences helper then come from their providers. The static create method only wraps
 * the constructor.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupBuyActivity_MembersInjector
    implements MembersInjector<GroupBuyActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<GroupBuyPresenter> mGroupBuyPresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  public GroupBuyActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<GroupBuyPresenter> mGroupBuyPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    // These asserts only check anything when Java assertions are enabled. Otherwise a null
    // provider surfaces later, at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGroupBuyPresenterProvider != null;
    this.mGroupBuyPresenterProvider = mGroupBuyPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(GroupBuyActivity instance) {
    // Rejects a null target before any injector runs, so a null never reaches the supertype
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the providers again. Whether the same instance comes back depends on how
    // those bindings are set up.
    instance.mGroupBuyPresenter = mGroupBuyPresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  public static MembersInjector<GroupBuyActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<GroupBuyPresenter> mGroupBuyPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    return new GroupBuyActivity_MembersInjector(
        supertypeInjector, mGroupBuyPresenterProvider, mSharePrefUtilsProvider);
  }
}

/*
 * Fills GroupPurchaseActivity's injected fields for Dagger. injectMembers first lets the
 * BaseActivity injector handle the superclass fields, then sets the presenter and preference
 * fields from their providers.
 */
package cn.valsavo.app.ui.group;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupPurchaseActivity_MembersInjector
    implements MembersInjector<GroupPurchaseActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<GroupPurchasePresenter> mGroupPurchasePresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  public GroupPurchaseActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<GroupPurchasePresenter> mGroupPurchasePresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGroupPurchasePresenterProvider != null;
    this.mGroupPurchasePresenterProvider = mGroupPurchasePresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(GroupPurchaseActivity instance) {
    // A null instance fails at once with a NullPointerException rather than partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, so the subclass fields are set after whatever
    // BaseActivity needs.
    supertypeInjector.injectMembers(instance);
    // Each call takes a value from the provider; whether it is a new object depends on that
    // provider's scope.
    instance.mGroupPurchasePresenter = mGroupPurchasePresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  public static MembersInjector<GroupPurchaseActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<GroupPurchasePresenter> mGroupPurchasePresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    return
        new GroupPurchaseActivity_MembersInjector(
            supertypeInjector, mGroupPurchasePresenterProvider, mSharePrefUtilsProvider);
  }
}

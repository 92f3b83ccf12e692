/*
 * Factory that obtains GroupPurchaseContract.View from the wrapped module on each get, without
 * caching, and throws if the module returns null.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.group.GroupPurchaseContract;

import dagger.internal.Factory;

public final class GroupPurchasePresenterModule_ProvideGroupPurchaseContractViewFactory
    implements Factory<GroupPurchaseContract.View> {
  private final GroupPurchasePresenterModule module;

  /**
   * The assert checks the module only when assertions are enabled; otherwise a null module is
   * stored and get fails on first use.
   */
  public GroupPurchasePresenterModule_ProvideGroupPurchaseContractViewFactory(GroupPurchasePresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupPurchaseContract.View get() {  
    GroupPurchaseContract.View provided = module.provideGroupPurchaseContractView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Convenience creator equal to calling the constructor, giving a new factory per call.
   */
  public static Factory<GroupPurchaseContract.View> create(GroupPurchasePresenterModule module) {
    return new GroupPurchasePresenterModule_ProvideGroupPurchaseContractViewFactory(module);
  }
}

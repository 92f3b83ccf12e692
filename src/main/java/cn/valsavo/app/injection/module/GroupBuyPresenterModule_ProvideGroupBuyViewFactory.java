/*
 * Factory that serves GroupBuyContract.View from the wrapped module, calling the provide method
 * afresh on every get without storing the result.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyContract;

import dagger.internal.Factory;

public final class GroupBuyPresenterModule_ProvideGroupBuyViewFactory
    implements Factory<GroupBuyContract.View> {
  private final GroupBuyPresenterModule module;

  public GroupBuyPresenterModule_ProvideGroupBuyViewFactory(GroupBuyPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupBuyContract.View get() {  
    GroupBuyContract.View provided = module.provideGroupBuyView();
    // A null from the module, such as one built with a null view, is turned into a
    // NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GroupBuyContract.View> create(GroupBuyPresenterModule module) {
    return new GroupBuyPresenterModule_ProvideGroupBuyViewFactory(module);
  }
}

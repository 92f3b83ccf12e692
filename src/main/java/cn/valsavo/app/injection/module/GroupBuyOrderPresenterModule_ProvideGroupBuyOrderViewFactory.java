/*
 * Factory that supplies GroupBuyOrderContract.View by forwarding each get call to the wrapped
 * module and checking the answer for null.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.discovery.groupbuy.GroupBuyOrderContract;

import dagger.internal.Factory;

public final class GroupBuyOrderPresenterModule_ProvideGroupBuyOrderViewFactory
    implements Factory<GroupBuyOrderContract.View> {
  private final GroupBuyOrderPresenterModule module;

  /**
   * The precondition is enforced by assert, so it is skipped unless the JVM runs with assertions
   * enabled.
   */
  public GroupBuyOrderPresenterModule_ProvideGroupBuyOrderViewFactory(GroupBuyOrderPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupBuyOrderContract.View get() {  
    GroupBuyOrderContract.View provided = module.provideGroupBuyOrderView();
    // Example: a module created with a null view makes this throw with the message below on the
    // first injection.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GroupBuyOrderContract.View> create(GroupBuyOrderPresenterModule module) {
    return new GroupBuyOrderPresenterModule_ProvideGroupBuyOrderViewFactory(module);
  }
}

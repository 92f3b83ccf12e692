/*
 * Factory that yields GroupOrderContract.View by delegating each get call to the module it was
 * created with.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.group.GroupOrderContract;

import dagger.internal.Factory;

public final class GroupOrderPresenterModule_ProvideGroupOrderViewFactory
    implements Factory<GroupOrderContract.View> {
  private final GroupOrderPresenterModule module;

  public GroupOrderPresenterModule_ProvideGroupOrderViewFactory(GroupOrderPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupOrderContract.View get() {  
    GroupOrderContract.View provided = module.provideGroupOrderView();
    // Guards the non-null contract of the provide method; for example, a module built with a null
    // view makes every get throw.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GroupOrderContract.View> create(GroupOrderPresenterModule module) {
    return new GroupOrderPresenterModule_ProvideGroupOrderViewFactory(module);
  }
}

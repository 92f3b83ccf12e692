/*
 * Factory that delivers GroupDetailContract.View by calling the wrapped module on each get and
 * refusing to pass on a null value.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.discovery.groupbuy.GroupDetailContract;

import dagger.internal.Factory;

public final class GroupDetailPresenterModule_ProvideGroupDetailViewFactory
    implements Factory<GroupDetailContract.View> {
  private final GroupDetailPresenterModule module;

  /**
   * With assertions disabled a null module is accepted here and only fails when get dereferences
   * it.
   */
  public GroupDetailPresenterModule_ProvideGroupDetailViewFactory(GroupDetailPresenterModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupDetailContract.View get() {  
    GroupDetailContract.View provided = module.provideGroupDetailView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GroupDetailContract.View> create(GroupDetailPresenterModule module) {
    return new GroupDetailPresenterModule_ProvideGroupDetailViewFactory(module);
  }
}

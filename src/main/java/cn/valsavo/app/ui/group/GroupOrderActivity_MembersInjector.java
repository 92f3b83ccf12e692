/*
 * Injects a GroupOrderActivity: injectMembers first runs the BaseActivity injector on the
 * instance, then sets mGroupOrderPresenter from the provider. A null instance throws
 * NullPointerException. When assertions are enabled, the constructor's asserts reject a null
 * injector or provider.
 */
package cn.valsavo.app.ui.group;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupOrderActivity_MembersInjector implements MembersInjector<GroupOrderActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<GroupOrderPresenter> mGroupOrderPresenterProvider;

  public GroupOrderActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<GroupOrderPresenter> mGroupOrderPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGroupOrderPresenterProvider != null;
    this.mGroupOrderPresenterProvider = mGroupOrderPresenterProvider;
  }

  @Override
  public void injectMembers(GroupOrderActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Takes a provider value on each injection; whether that is a new presenter depends on the
    // provider's binding.
    instance.mGroupOrderPresenter = mGroupOrderPresenterProvider.get();
  }

  public static MembersInjector<GroupOrderActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<GroupOrderPresenter> mGroupOrderPresenterProvider) {  
      return new GroupOrderActivity_MembersInjector(supertypeInjector, mGroupOrderPresenterProvider);
  }
}

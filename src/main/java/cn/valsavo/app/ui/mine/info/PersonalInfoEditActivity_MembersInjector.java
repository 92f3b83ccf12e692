/*
 * Injects PersonalInfoEditActivity's presenter and Bus fields after the BaseActivity injector has
 * filled inherited members. create and the constructor take the same three collaborators, and the
 * asserts check them for null only when assertions are enabled.
 */
package cn.valsavo.app.ui.mine.info;

import cn.valsavo.app.ui.base.BaseActivity;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoEditActivity_MembersInjector implements MembersInjector<PersonalInfoEditActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PersonalInfoEditPresenter> mPersonalInfoEditPresenterProvider;
  private final Provider<Bus> mBusProvider;

  public PersonalInfoEditActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<PersonalInfoEditPresenter> mPersonalInfoEditPresenterProvider, Provider<Bus> mBusProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPersonalInfoEditPresenterProvider != null;
    this.mPersonalInfoEditPresenterProvider = mPersonalInfoEditPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(PersonalInfoEditActivity instance) {
    // A null target is rejected up front with a NullPointerException that says why.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Values come from the providers on each call, so their scoping decides whether activities
    // share them.
    instance.mPersonalInfoEditPresenter = mPersonalInfoEditPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<PersonalInfoEditActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<PersonalInfoEditPresenter> mPersonalInfoEditPresenterProvider, Provider<Bus> mBusProvider) {  
      return new PersonalInfoEditActivity_MembersInjector(supertypeInjector, mPersonalInfoEditPresenterProvider, mBusProvider);
  }
}

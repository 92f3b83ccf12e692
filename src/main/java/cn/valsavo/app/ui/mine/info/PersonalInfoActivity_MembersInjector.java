/*
 * Fills the two injected fields of PersonalInfoActivity. injectMembers first lets the BaseActivity
 * injector handle inherited members, then takes a presenter and a Bus from their providers. The
 * fields are package-private, which is why this class sits in the same package.
 */
package cn.valsavo.app.ui.mine.info;

import cn.valsavo.app.ui.base.BaseActivity;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PersonalInfoPresenter> mPersonalInfoPresenterProvider;
  private final Provider<Bus> mBusProvider;

  public PersonalInfoActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<PersonalInfoPresenter> mPersonalInfoPresenterProvider, Provider<Bus> mBusProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPersonalInfoPresenterProvider != null;
    this.mPersonalInfoPresenterProvider = mPersonalInfoPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    // A null activity is rejected with an exception rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the providers afresh, and their scoping decides whether the same instance
    // comes back.
    instance.mPersonalInfoPresenter = mPersonalInfoPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<PersonalInfoActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<PersonalInfoPresenter> mPersonalInfoPresenterProvider, Provider<Bus> mBusProvider) {  
      return new PersonalInfoActivity_MembersInjector(supertypeInjector, mPersonalInfoPresenterProvider, mBusProvider);
  }
}

/*
 * Provides PersonalInfoEditPresenter. get constructs it with a view and a model from the
 * providers, then runs the members injector, so field injection happens after the constructor has
 * set mView and mModel. Each call produces a new presenter.
 */
package cn.valsavo.app.ui.mine.info;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoEditPresenter_Factory implements Factory<PersonalInfoEditPresenter> {
  private final MembersInjector<PersonalInfoEditPresenter> membersInjector;
  private final Provider<PersonalInfoEditContract.View> viewProvider;
  private final Provider<PersonalInfoEditModel> modelProvider;

  public PersonalInfoEditPresenter_Factory(MembersInjector<PersonalInfoEditPresenter> membersInjector, Provider<PersonalInfoEditContract.View> viewProvider, Provider<PersonalInfoEditModel> modelProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalInfoEditPresenter get() {
    PersonalInfoEditPresenter instance = new PersonalInfoEditPresenter(viewProvider.get(), modelProvider.get());
    // Member injection must follow construction because it needs the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersonalInfoEditPresenter> create(MembersInjector<PersonalInfoEditPresenter> membersInjector, Provider<PersonalInfoEditContract.View> viewProvider, Provider<PersonalInfoEditModel> modelProvider) {  
      return new PersonalInfoEditPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

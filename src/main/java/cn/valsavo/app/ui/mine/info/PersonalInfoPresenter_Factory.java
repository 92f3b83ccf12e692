/*
 * Produces PersonalInfoPresenter objects for Dagger. get() calls the @Inject constructor with a
 * view and a model from the providers, then runs the members injector over the new instance.
 * Constructor injection therefore always comes before member injection, and every get() returns a
 * newly built presenter.
 */
package cn.valsavo.app.ui.mine.info;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
  private final MembersInjector<PersonalInfoPresenter> membersInjector;

  private final Provider<PersonalInfoContract.View> viewProvider;

  private final Provider<PersonalInfoModel> modelProvider;

  public PersonalInfoPresenter_Factory(
      MembersInjector<PersonalInfoPresenter> membersInjector,
      Provider<PersonalInfoContract.View> viewProvider,
      Provider<PersonalInfoModel> modelProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public PersonalInfoPresenter get() {
    PersonalInfoPresenter instance =
        new PersonalInfoPresenter(viewProvider.get(), modelProvider.get());
    // Runs after construction so injected members of the presenter or its supertypes are set on
    // top of the constructor arguments; the instance is returned only after both steps.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersonalInfoPresenter> create(
      MembersInjector<PersonalInfoPresenter> membersInjector,
      Provider<PersonalInfoContract.View> viewProvider,
      Provider<PersonalInfoModel> modelProvider) {
    return new PersonalInfoPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

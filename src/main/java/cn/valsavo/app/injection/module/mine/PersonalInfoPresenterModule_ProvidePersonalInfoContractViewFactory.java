package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.ui.mine.info.PersonalInfoContract;

import dagger.internal.Factory;

/**
 * Dagger factory that asks the module for the personal info view on every get().
 */
public final class PersonalInfoPresenterModule_ProvidePersonalInfoContractViewFactory
    implements Factory<PersonalInfoContract.View> {
  private final PersonalInfoPresenterModule module;

  public PersonalInfoPresenterModule_ProvidePersonalInfoContractViewFactory(
      PersonalInfoPresenterModule module) {
    // Active only with assertions enabled; otherwise a null module fails with a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalInfoContract.View get() {
    // Nothing is stored here, so the module is asked again on each get().
    PersonalInfoContract.View provided = module.providePersonalInfoContractView();
    // A null view fails fast with this message instead of reaching the presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PersonalInfoContract.View> create(PersonalInfoPresenterModule module) {
    return new PersonalInfoPresenterModule_ProvidePersonalInfoContractViewFactory(module);
  }
}

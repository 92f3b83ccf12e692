package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.ui.mine.info.PersonalInfoEditContract;

import dagger.internal.Factory;

/**
 * Dagger factory that asks the module for the personal info edit view on every get().
 */
public final class PersonalInfoEditPresenterModule_ProvidePersonalInfoEditContractViewFactory
    implements Factory<PersonalInfoEditContract.View> {
  private final PersonalInfoEditPresenterModule module;

  public PersonalInfoEditPresenterModule_ProvidePersonalInfoEditContractViewFactory(
      PersonalInfoEditPresenterModule module) {
    // The assertion only fires with assertions enabled; without them a null module fails at the
    // first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public PersonalInfoEditContract.View get() {
    // Every get() asks the module again; this factory keeps no copy of the view.
    PersonalInfoEditContract.View provided = module.providePersonalInfoEditContractView();
    // A module built with a null view is rejected here, before the presenter can receive it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PersonalInfoEditContract.View> create(
      PersonalInfoEditPresenterModule module) {
    return new PersonalInfoEditPresenterModule_ProvidePersonalInfoEditContractViewFactory(module);
  }
}

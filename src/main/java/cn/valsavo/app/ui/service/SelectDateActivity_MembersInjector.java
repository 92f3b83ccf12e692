package cn.valsavo.app.ui.service;

import cn.valsavo.app.ui.base.BaseActivity;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then sets mBus from its provider.
 */
public final class SelectDateActivity_MembersInjector implements MembersInjector<SelectDateActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Bus> mBusProvider;

  public SelectDateActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Bus> mBusProvider) {
    // This check runs only with assertions enabled; a null argument otherwise surfaces at the
    // first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(SelectDateActivity instance) {
    // A null activity fails here before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A direct assignment, so mBus cannot be private. Each injection calls get(), and the provider
    // decides whether the Bus is shared.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<SelectDateActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Bus> mBusProvider) {
    return new SelectDateActivity_MembersInjector(supertypeInjector, mBusProvider);
  }
}

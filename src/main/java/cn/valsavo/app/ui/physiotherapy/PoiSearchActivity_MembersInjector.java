package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.ui.base.BaseActivity;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the superclass members first, then sets mBus from its provider.
 */
public final class PoiSearchActivity_MembersInjector implements MembersInjector<PoiSearchActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<Bus> mBusProvider;

  public PoiSearchActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Bus> mBusProvider) {
    // This runs only with assertions enabled; a null argument otherwise fails at the first
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(PoiSearchActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass is injected first, so BaseActivity's fields are set before this class's.
    supertypeInjector.injectMembers(instance);
    // Assigned directly, so mBus must not be private. Each injection calls get(), and the
    // provider's scope decides whether the Bus is shared.
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<PoiSearchActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<Bus> mBusProvider) {
    return new PoiSearchActivity_MembersInjector(supertypeInjector, mBusProvider);
  }
}

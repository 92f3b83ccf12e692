/*
 * Fills the injected fields of an existing MineFragment. injectMembers first runs the BaseFragment
 * injector so inherited fields are set, then assigns the event Bus, a presenter and SharePrefUtils
 * from their providers. Every call takes a value from each provider, so whether fragments share
 * these objects depends on how the providers are scoped.
 */
package cn.valsavo.app.ui.mine;

import cn.valsavo.app.ui.base.BaseFragment;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<Bus> mBusProvider;
  private final Provider<MineFragmentPresenter> mMineFragmentPresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  public MineFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Bus> mBusProvider,
      Provider<MineFragmentPresenter> mMineFragmentPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
    assert mMineFragmentPresenterProvider != null;
    this.mMineFragmentPresenterProvider = mMineFragmentPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // A null fragment fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so BaseFragment's fields already exist when this class's own
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mBus = mBusProvider.get();
    // The presenter provider builds a presenter that needs a View, so the graph must be able to
    // supply one while this fragment is being injected.
    instance.mMineFragmentPresenter = mMineFragmentPresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  public static MembersInjector<MineFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<Bus> mBusProvider,
      Provider<MineFragmentPresenter> mMineFragmentPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    return new MineFragment_MembersInjector(supertypeInjector, mBusProvider, mMineFragmentPresenterProvider, mSharePrefUtilsProvider);
  }
}

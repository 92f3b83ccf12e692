/*
 * Fills HomeFragment's injected fields. injectMembers first runs the BaseFragment injector so the
 * superclass fields are set, then assigns the presenter and the preference helper from their
 * providers, calling get on each provider once per injection.
 */
package cn.valsavo.app.ui.home;

import cn.valsavo.app.ui.base.BaseFragment;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HomeFragmentPresenter> mHomeFragmentPresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;

  public HomeFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomeFragmentPresenter> mHomeFragmentPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mHomeFragmentPresenterProvider != null;
    this.mHomeFragmentPresenterProvider = mHomeFragmentPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment is rejected with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own, following the class hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.mHomeFragmentPresenter = mHomeFragmentPresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
  }

  /**
   * Static entry point taking the same providers as the constructor.
   */
  public static MembersInjector<HomeFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomeFragmentPresenter> mHomeFragmentPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider) {
    return new HomeFragment_MembersInjector(
        supertypeInjector, mHomeFragmentPresenterProvider, mSharePrefUtilsProvider);
  }
}

/*
 * Fills the injectable fields of a physiotherapy fragment. It first injects everything the base
 * fragment class declares, through the supertype injector, and then sets the presenter field from
 * its provider.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.ui.base.BaseFragment;
import cn.valsavo.app.ui.service.PhysiotherapyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhysiotherapyFragment_MembersInjector implements MembersInjector<PhysiotherapyFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PhysiotherapyPresenter> mPhysiotherapyPresenterProvider;

  public PhysiotherapyFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PhysiotherapyPresenter> mPhysiotherapyPresenterProvider) {
    // These asserts only run when Java assertions are enabled; otherwise null arguments are stored
    // as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPhysiotherapyPresenterProvider != null;
    this.mPhysiotherapyPresenterProvider = mPhysiotherapyPresenterProvider;
  }

  @Override
  public void injectMembers(PhysiotherapyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype goes first, so base-class fields are in place before the subclass field is
    // set.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() afresh; whether that returns a shared presenter depends on the
    // provider's binding.
    instance.mPhysiotherapyPresenter = mPhysiotherapyPresenterProvider.get();
  }

  public static MembersInjector<PhysiotherapyFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PhysiotherapyPresenter> mPhysiotherapyPresenterProvider) {
    return new PhysiotherapyFragment_MembersInjector(supertypeInjector, mPhysiotherapyPresenterProvider);
  }
}

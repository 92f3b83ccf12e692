/*
 * Injects a TechnicianCommentActivity by running the BaseActivity injector on it and then setting
 * mTechnicianCommentPresenter from its provider. There is no bus field to fill here.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnicianCommentActivity_MembersInjector
    implements MembersInjector<TechnicianCommentActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<TechnicianCommentPresenter> mTechnicianCommentPresenterProvider;

  public TechnicianCommentActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TechnicianCommentPresenter> mTechnicianCommentPresenterProvider) {
    // These null checks on the arguments work only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mTechnicianCommentPresenterProvider != null;
    this.mTechnicianCommentPresenterProvider = mTechnicianCommentPresenterProvider;
  }

  @Override
  public void injectMembers(TechnicianCommentActivity instance) {
    // A null activity is rejected with NullPointerException before the base injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mTechnicianCommentPresenter = mTechnicianCommentPresenterProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor.
   */
  public static MembersInjector<TechnicianCommentActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<TechnicianCommentPresenter> mTechnicianCommentPresenterProvider) {
    return new TechnicianCommentActivity_MembersInjector(
        supertypeInjector, mTechnicianCommentPresenterProvider);
  }
}

/*
 * Fills the activity's injected field. injectMembers first runs the BaseActivity injector on the
 * same instance, then sets mPointDetailPresenter from its provider. A null instance is rejected
 * with NullPointerException before either step, and create is a static shortcut for the
 * constructor.
 */
package cn.valsavo.app.ui.mine.point;

import cn.valsavo.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointDetailActivity_MembersInjector implements MembersInjector<PointDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<PointDetailPresenter> mPointDetailPresenterProvider;

  public PointDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<PointDetailPresenter> mPointDetailPresenterProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null argument surfaces later
    // as a NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPointDetailPresenterProvider != null;
    this.mPointDetailPresenterProvider = mPointDetailPresenterProvider;
  }

  @Override
  public void injectMembers(PointDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPointDetailPresenter = mPointDetailPresenterProvider.get();
  }

  public static MembersInjector<PointDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<PointDetailPresenter> mPointDetailPresenterProvider) {  
      return new PointDetailActivity_MembersInjector(supertypeInjector, mPointDetailPresenterProvider);
  }
}

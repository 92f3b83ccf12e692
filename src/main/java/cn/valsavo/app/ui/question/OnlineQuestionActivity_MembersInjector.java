/*
 * Fills an OnlineQuestionActivity's injected fields from providers. The constructor stores the
 * base-class injector and one provider per field. injectMembers first lets the base-class injector
 * fill BaseActivity's fields, then sets the presenter, preferences and bus by calling each
 * provider once. create is a static shortcut for the same constructor.
 */
package cn.valsavo.app.ui.question;

import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineQuestionActivity_MembersInjector
    implements MembersInjector<OnlineQuestionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<OnlineQuestionPresenter> mOnlineQuestionPresenterProvider;
  private final Provider<SharePrefUtils> mSharePrefUtilsProvider;
  private final Provider<Bus> mBusProvider;

  public OnlineQuestionActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OnlineQuestionPresenter> mOnlineQuestionPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<Bus> mBusProvider) {
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOnlineQuestionPresenterProvider != null;
    this.mOnlineQuestionPresenterProvider = mOnlineQuestionPresenterProvider;
    assert mSharePrefUtilsProvider != null;
    this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(OnlineQuestionActivity instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each get may return a new or a shared instance, depending on how the provider was bound.
    instance.mOnlineQuestionPresenter = mOnlineQuestionPresenterProvider.get();
    instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<OnlineQuestionActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<OnlineQuestionPresenter> mOnlineQuestionPresenterProvider,
      Provider<SharePrefUtils> mSharePrefUtilsProvider,
      Provider<Bus> mBusProvider) {
    return new OnlineQuestionActivity_MembersInjector(
        supertypeInjector,
        mOnlineQuestionPresenterProvider,
        mSharePrefUtilsProvider,
        mBusProvider);
  }
}

/*
 * Fills AskQuestionActivity's injected fields for Dagger. injectMembers first rejects a null
 * instance, then runs the BaseActivity injector so inherited fields are set. It then asks each
 * provider for the presenter and the bus. create wraps the three collaborators with no further
 * checks.
 */
package cn.valsavo.app.ui.question;

import cn.valsavo.app.ui.base.BaseActivity;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskQuestionActivity_MembersInjector
    implements MembersInjector<AskQuestionActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AskQuestionPresenter> mAskQuestionPresenterProvider;
  private final Provider<Bus> mBusProvider;

  public AskQuestionActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AskQuestionPresenter> mAskQuestionPresenterProvider,
      Provider<Bus> mBusProvider) {
    // These asserts run only with assertions enabled; without them a null provider is stored and
    // fails at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAskQuestionPresenterProvider != null;
    this.mAskQuestionPresenterProvider = mAskQuestionPresenterProvider;
    assert mBusProvider != null;
    this.mBusProvider = mBusProvider;
  }

  @Override
  public void injectMembers(AskQuestionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so base-class injection is complete before
    // mAskQuestionPresenter and mBus are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mAskQuestionPresenter = mAskQuestionPresenterProvider.get();
    instance.mBus = mBusProvider.get();
  }

  public static MembersInjector<AskQuestionActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AskQuestionPresenter> mAskQuestionPresenterProvider,
      Provider<Bus> mBusProvider) {
    return new AskQuestionActivity_MembersInjector(
        supertypeInjector, mAskQuestionPresenterProvider, mBusProvider);
  }
}

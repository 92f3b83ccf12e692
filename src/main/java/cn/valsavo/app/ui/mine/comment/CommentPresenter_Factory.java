/*
 * Supplies CommentPresenter instances: get() fetches the view and model from their providers,
 * constructs the presenter, then runs the members injector on it before returning it.
 */
package cn.valsavo.app.ui.mine.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final MembersInjector<CommentPresenter> membersInjector;
  private final Provider<CommentContract.View> viewProvider;
  private final Provider<CommentModel> modelProvider;

  public CommentPresenter_Factory(
      MembersInjector<CommentPresenter> membersInjector,
      Provider<CommentContract.View> viewProvider,
      Provider<CommentModel> modelProvider) {
    // Each assert rejects a null argument only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentPresenter get() {
    // Construction has to come first because injectMembers works on an existing object, and each
    // call yields a new presenter bound to whatever view the provider returns.
    CommentPresenter instance = new CommentPresenter(viewProvider.get(), modelProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CommentPresenter> create(
      MembersInjector<CommentPresenter> membersInjector,
      Provider<CommentContract.View> viewProvider,
      Provider<CommentModel> modelProvider) {
    return new CommentPresenter_Factory(membersInjector, viewProvider, modelProvider);
  }
}

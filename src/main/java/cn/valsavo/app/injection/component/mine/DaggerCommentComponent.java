/*
 * Wires the comment screen. inject supplies a CommentActivity with a presenter built from a view
 * obtained through the presenter module and a model that gets ApiService and SharePrefUtils from
 * the parent AppComponent. The Builder must receive both the module and the AppComponent, and
 * build checks them before the constructor runs initialize. The view provider is cached for this
 * component's lifetime. The parent lookups, model and presenter are built again for every request.
 */
package cn.valsavo.app.injection.component.mine;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.injection.component.AppComponent;
import cn.valsavo.app.injection.module.mine.CommentPresenterModule;
import cn.valsavo.app.injection.module.mine.CommentPresenterModule_ProvideCommentContractViewFactory;
import cn.valsavo.app.ui.mine.comment.CommentActivity;
import cn.valsavo.app.ui.mine.comment.CommentActivity_MembersInjector;
import cn.valsavo.app.ui.mine.comment.CommentContract;
import cn.valsavo.app.ui.mine.comment.CommentModel;
import cn.valsavo.app.ui.mine.comment.CommentModel_Factory;
import cn.valsavo.app.ui.mine.comment.CommentPresenter;
import cn.valsavo.app.ui.mine.comment.CommentPresenter_Factory;
import cn.valsavo.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerCommentComponent implements CommentComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  /**
   * ScopedProvider calls the module once and returns that view on every later get.
   */
  private Provider<CommentContract.View> provideCommentContractViewProvider;

  private Provider<CommentModel> commentModelProvider;

  private Provider<CommentPresenter> commentPresenterProvider;

  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  private DaggerCommentComponent(Builder builder) {
    // Has effect only when assertions are enabled; build is the only caller and passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them, because create keeps the reference
   * passed in; reversing two dependent lines would leave a factory holding null.
   */
  private void initialize(final Builder builder) {
    this.provideCommentContractViewProvider =
        ScopedProvider.create(
            CommentPresenterModule_ProvideCommentContractViewFactory.create(
                builder.commentPresenterModule));
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Read from the builder once, at factory creation, so this component keeps that
          // AppComponent even if the builder is reused.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // No caching here: the parent is asked on each get, and a null reply fails with
            // NullPointerException.
            ApiService provided = appComponent.getApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.getSharePrefUtilsProvider =
        new Factory<SharePrefUtils>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SharePrefUtils get() {
            // Same pattern for SharePrefUtils: asked fresh each time, and null is rejected before
            // it reaches the model.
            SharePrefUtils provided = appComponent.getSharePrefUtils();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // A new CommentModel is built each time, holding whatever the two parent lookups return at
    // that moment.
    this.commentModelProvider =
        CommentModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // Each get yields a new presenter; the view argument is the single cached instance from above.
    this.commentPresenterProvider =
        CommentPresenter_Factory.create(
            MembersInjectors.<CommentPresenter>noOp(), provideCommentContractViewProvider, commentModelProvider);

    // noOp means no supertype members are injected; the presenter provider is the only binding
    // passed.
    this.commentActivityMembersInjector =
        CommentActivity_MembersInjector.create(
            MembersInjectors.noOp(), commentPresenterProvider);
  }

  @Override
  public void inject(CommentActivity commentActivity) {
    // One presenter is created per call, so repeated injection of the same activity hands it a
    // different presenter each time.
    commentActivityMembersInjector.injectMembers(commentActivity);
  }

  public static final class Builder {
    private CommentPresenterModule commentPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Refuses to build with either input missing, with IllegalStateException. Setters work in any
     * order, and a second call replaces the first value.
     */
    public CommentComponent build() {
      if (commentPresenterModule == null) {
        throw new IllegalStateException("commentPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerCommentComponent(this);
    }

    public Builder commentPresenterModule(CommentPresenterModule commentPresenterModule) {
      // Null fails here with NullPointerException, so build's check is only reached when the
      // setter was never called.
      if (commentPresenterModule == null) {
        throw new NullPointerException("commentPresenterModule");
      }
      this.commentPresenterModule = commentPresenterModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}

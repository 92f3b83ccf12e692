package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.comment.CommentContract;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the comment list view to its presenter.
 */
@Module
public class CommentPresenterModule {

    private CommentContract.View mView;

    public CommentPresenterModule(CommentContract.View view) {
        mView = view;
    }

    /**
     * ActivityScope lets the component keep this view; a null mView is caught only on request.
     */
    @ActivityScope
    @Provides
    CommentContract.View provideCommentContractView() {
        return mView;
    }
}

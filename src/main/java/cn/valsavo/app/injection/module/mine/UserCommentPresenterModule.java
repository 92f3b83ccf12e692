package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.order.UserCommentContract;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the order comment view to its presenter.
 */
@Module
public class UserCommentPresenterModule {

    private UserCommentContract.View mView;

    /**
     * The view is handed unchanged to whoever injects UserCommentContract.View.
     */
    public UserCommentPresenterModule(UserCommentContract.View view) {
        mView = view;
    }

    /**
     * Activity-scoped: one view for the comment screen's component.
     */
    @ActivityScope
    @Provides
    UserCommentContract.View provideUserCommentContractView() {
        return mView;
    }
}

/*
 * Dagger module that binds the OnlineQuestionContract.View passed to its constructor for injection
 * wherever that type is required.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.question.OnlineQuestionContract;

import dagger.Module;
import dagger.Provides;

@Module
public class OnlineQuestionPresenterModule {

    /**
     * Set once in the constructor and never reassigned in this class, so every provide call yields
     * the same view.
     */
    private OnlineQuestionContract.View mView;

    public OnlineQuestionPresenterModule(OnlineQuestionContract.View view) {
        mView = view;
    }

    @ActivityScope
    @Provides
    OnlineQuestionContract.View provideOnlineQuestionView() {
        return mView;
    }

}

/*
 * Dagger module that keeps the AskQuestionContract.View given to its constructor and returns that
 * same instance whenever the graph requests this type.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.question.AskQuestionContract;

import dagger.Module;
import dagger.Provides;

/**
 * 提问 module
 */
@Module
public class AskQuestionPresenterModule {

    private AskQuestionContract.View mView;

    public AskQuestionPresenterModule(AskQuestionContract.View view) {
        mView = view;
    }

    @Provides
    AskQuestionContract.View provideAskQuestionView() {
        return mView;
    }


}

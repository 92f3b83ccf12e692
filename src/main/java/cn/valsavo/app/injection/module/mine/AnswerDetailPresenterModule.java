package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.answer.AnswerDetailContract;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the answer detail view to its presenter.
 */
@Module
public class AnswerDetailPresenterModule {

    private AnswerDetailContract.View mView;

    public AnswerDetailPresenterModule(AnswerDetailContract.View view) {
        mView = view;
    }

    /**
     * ActivityScope lets the component keep this view; a null mView is only caught when the view
     * is requested.
     */
    @ActivityScope
    @Provides
    AnswerDetailContract.View provideAnswerDetailContractView() {
        return mView;
    }
}

package cn.valsavo.app.injection.module.mine;

import cn.valsavo.app.injection.scope.ActivityScope;
import cn.valsavo.app.ui.mine.answer.AnswerListContract;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the answer list view to its presenter.
 */
@Module
public class AnswerListPresenterModule {

    private AnswerListContract.View mView;

    public AnswerListPresenterModule(AnswerListContract.View view) {
        mView = view;
    }

    /**
     * ActivityScope lets the component keep this view; a null mView is only caught when the view
     * is requested.
     */
    @ActivityScope
    @Provides
    AnswerListContract.View provideAnswerListContractView() {
        return mView;
    }
}

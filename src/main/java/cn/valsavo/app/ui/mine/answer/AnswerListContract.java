/*
 * Defines the three roles of the answer-list screen. The model returns one page of answers as an
 * Observable, the presenter asks for a page and throws when offline, and the view receives either
 * the list or a bare failure.
 */
package cn.valsavo.app.ui.mine.answer;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Answer;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface AnswerListContract {
    interface Model extends BaseModel {
        Observable<List<Answer>> getMyAnswer(int page, int types);
    }

    interface View extends BaseView {
        void onSuccess(List<Answer> list);

        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * The checked exception forces each caller to handle the offline case at the call itself,
         * outside the success and failure callbacks.
         */
        public abstract void getMyAnswer(int page, int types) throws NoNetWorkAvailableException;
    }
}

/*
 * Declares the model, view and presenter roles for the question list: the model returns one page
 * as an observable, the view receives the list or a failure, and the presenter links them.
 */
package cn.valsavo.app.ui.question;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.OnlineQuestion;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface OnlineQuestionContract {

    interface Model extends BaseModel{
        Observable<List<OnlineQuestion>> getQuestions(int page);
    }

    interface View extends BaseView{
        void onSuccess(List<OnlineQuestion> list);
        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model,View>{
        /**
         * Throws before any request when no network is available, so every caller must handle it.
         */
        public  abstract void getQuestions(int page) throws NoNetWorkAvailableException;
    }

}

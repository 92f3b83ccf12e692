/*
 * Declares the three roles for the answer detail screen. The view receives a loaded
 * OnlineAnswerList or a failure, and the model returns a page as an Observable. The presenter
 * links the two by page number and question id.
 */
package cn.valsavo.app.ui.mine.answer;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.OnlineAnswerList;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

/**
 * 答多详细契约类
 */
public interface AnswerDetailContract {

    interface View extends BaseView {
        void onSuccess(OnlineAnswerList data);

        void onFailure();
    }

    interface Model extends BaseModel {
        Observable<OnlineAnswerList> getAnswerDetail(int page, String questionId);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * No-network is a checked exception raised from the call itself, so every caller must
         * handle that case directly.
         */
        public abstract void getAnswerDetail(int page, String questionId) throws NoNetWorkAvailableException;
    }
}

/*
 * Groups the three roles of the review screen. Model turns the review into an Observable of Code,
 * and View receives the success or failure callback. Presenter holds a Model and a View through
 * BasePresenter and connects them. Presenter's userComment may throw NoNetWorkAvailableException
 * before any request starts.
 */
package cn.valsavo.app.ui.mine.order;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

/**
 * 用户评价的契约类
 */

public interface UserCommentContract {

    interface Model extends BaseModel {
        Observable<Code> userComment(String did, int score, String orderid, String content, int type);
    }

    interface View extends BaseView {
        void onCommentSuccess(Code data);
        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void userComment(String did, int score, String orderid, String content, int type) throws NoNetWorkAvailableException;
    }
}

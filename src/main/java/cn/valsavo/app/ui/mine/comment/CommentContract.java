/*
 * Links the comment list's roles: the model returns an Observable of comments for a page and a
 * types value, and the view gets the list through onSuccess or a failure with no details. The
 * presenter's getComment declares NoNetWorkAvailableException, so callers handle the offline case
 * themselves.
 */
package cn.valsavo.app.ui.mine.comment;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Comment;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface CommentContract {
    interface Model extends BaseModel {
        Observable<List<Comment>> getComment(int page, int types);
    }

    interface View extends BaseView {
        void onSuccess(List<Comment> data);

        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getComment(int page, int types) throws NoNetWorkAvailableException;
    }
}

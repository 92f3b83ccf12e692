/*
 * Groups the model, view and presenter types for the technician comment screen. The model returns
 * an Observable of one page of comments. The presenter requests a page by technician id and page
 * number and may throw NoNetWorkAvailableException. The view receives either the list or a
 * failure.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.TechnicianComment;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface TechnicianCommentContract {

    interface Model extends BaseModel{
        Observable<List<TechnicianComment>> getTechnicianComment(String id, int page);
    }

    interface View extends BaseView{
        void onFailure();
        void onSuccess(List<TechnicianComment> technicianComments);
    }

    abstract class Presenter extends BasePresenter<Model, View>{
        public abstract void getTechnicianComment(String id, int page) throws NoNetWorkAvailableException;
    }
}

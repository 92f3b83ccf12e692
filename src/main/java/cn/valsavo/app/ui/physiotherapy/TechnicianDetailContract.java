/*
 * Declares the technician detail screen's contract. The model yields an Observable of a single
 * TechnicianDetail for an id and an int types. The presenter may throw NoNetWorkAvailableException
 * and reports the result to the view's onSuccess or onFailure.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.TechnicianDetail;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

@Deprecated
public interface TechnicianDetailContract {
    interface Model extends BaseModel {
        Observable<TechnicianDetail> getTechnicianDetail(String id, int types);

    }

    interface View extends BaseView {
        void onFailure();

        void onSuccess(TechnicianDetail data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getTechnicianDetail(String id, int types) throws NoNetWorkAvailableException;

    }
}

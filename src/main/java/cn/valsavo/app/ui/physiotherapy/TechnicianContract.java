/*
 * Declares the technician list screen's contract. The model yields an Observable of technicians
 * for an id, latitude and longitude strings, a times string and an int types. The presenter, typed
 * over that model and view, reports to the view's onSuccess or onFailure.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Technician;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface TechnicianContract {
    interface Model extends BaseModel {
        Observable<List<Technician>> getTechnician(String id, String lat, String lng, String times, int types);

    }

    interface View extends BaseView {
        void onFailure();

        void onSuccess(List<Technician> data);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getTechnician(String id, String lat, String lng, String times, int types) throws NoNetWorkAvailableException;

    }
}

/*
 * Groups the three roles of the point-detail screen. The model returns one page of records as an
 * Observable, the presenter may refuse a page with NoNetWorkAvailableException, and the view
 * receives either the list or a bare failure signal.
 */
package cn.valsavo.app.ui.mine.point;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.PointDetail;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface PointDetailContract {
    interface View extends BaseView {
        void onSuccess(List<PointDetail> list);

        void onFailure();
    }

    interface Model extends BaseModel {
        Observable<List<PointDetail>> pointDetails(int page);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void pointDetails(int page) throws NoNetWorkAvailableException;
    }
}

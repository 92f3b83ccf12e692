/*
 * Declares the detail screen's three roles. The view receives the fetched item or a failure
 * signal. The model returns the item for an id as an Observable. The presenter starts the fetch
 * and may refuse it with NoNetWorkAvailableException.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Physiotherapy;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

@Deprecated
public interface PhysiotherapyDetailContract {
    interface View extends BaseView {
        void onTreatmentSuccess(Physiotherapy data);

        void onTreatmentFailure();
    }

    interface Model extends BaseModel {
        Observable<Physiotherapy> treatmentView(String pid);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void treatmentView(String pid) throws NoNetWorkAvailableException;
    }
}

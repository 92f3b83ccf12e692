/*
 * Ties together the three roles of the physiotherapy order screen. The View receives one
 * Physiotherapy or a bare failure, and the Model turns an id into an Observable of that record.
 * The Presenter, holding both, starts the fetch and may throw NoNetWorkAvailableException before
 * any request is made.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Physiotherapy;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface PhysiotherapyOrderContract {
    interface View extends BaseView {

        void onSuccess(Physiotherapy physiotherapy);

        void onFailure();
    }


    interface Model extends BaseModel {

        Observable<Physiotherapy> getPhysiotherapyDetail(String id);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getPhysiotherapyDetail(String id) throws NoNetWorkAvailableException;
    }
}

/*
 * MVP contract for the physiotherapy list: the model returns one page of items for a type as an
 * Observable, the view receives either the list or a failure, and the presenter's single request
 * throws NoNetWorkAvailableException when offline so the caller can show that state.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Physiotherapy;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface PhysiotherapyContract {
    interface Model extends BaseModel {
        Observable<List<Physiotherapy>> getPhysiotherapy(int types, int page);
    }

    interface View extends BaseView {
        void onFailure();
        void onSuccess(List<Physiotherapy> list);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getPhysiotherapy(int types, int page) throws NoNetWorkAvailableException;
    }

}

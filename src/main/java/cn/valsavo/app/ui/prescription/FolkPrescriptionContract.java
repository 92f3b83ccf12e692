/*
 * Defines the three roles of the folk-prescription feature. The Model returns an Observable for
 * one page of a category, and the Presenter starts that load and may throw
 * NoNetWorkAvailableException before making any request. The View receives either the parsed
 * result or a failure signal that carries no detail.
 */
package cn.valsavo.app.ui.prescription;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.FolkPrescription;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface FolkPrescriptionContract {
  interface View extends BaseView {

    void onFailure();

    void onSuccess(FolkPrescription folkPrescription);
  }

  interface Model extends BaseModel {
    Observable<FolkPrescription> getNews(String cid, int page);
  }

  abstract class Presenter extends BasePresenter<Model, View> {
    public abstract void getNews(String cid, int page) throws NoNetWorkAvailableException;
  }
}

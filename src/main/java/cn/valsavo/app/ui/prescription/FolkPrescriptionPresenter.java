/*
 * Drives the folk-prescription load. getNews checks the view's network flag and throws
 * NoNetWorkAvailableException at once when it is false. Otherwise it subscribes to the model's
 * page request through the view's bind transformer and passes the outcome to the view's onSuccess
 * or onFailure.
 */
package cn.valsavo.app.ui.prescription;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.FolkPrescription;

import javax.inject.Inject;

public class FolkPrescriptionPresenter extends FolkPrescriptionContract.Presenter {

  @Inject
  public FolkPrescriptionPresenter(
      FolkPrescriptionContract.View view, FolkPrescriptionModel model) {
    mView = view;
    mModel = model;
  }

  @Override
  public void getNews(String cid, int page) throws NoNetWorkAvailableException {
    if (!mView.isNetworkAvailable()) {
      throw new NoNetWorkAvailableException();
    }
    mModel
        .getNews(cid, page)
        .compose(mView.bind())
        .subscribe(
            new ResultSubscriber<>(
                mView,
                new ResultSubscriber.OnResultCallback<FolkPrescription>() {
                  @Override
                  public void onSuccess(FolkPrescription folkPrescription) {
                    mView.onSuccess(folkPrescription);
                  }

                  @Override
                  public void onFailure(ApiException e) {
                    mView.onFailure();
                  }
                }));
  }
}

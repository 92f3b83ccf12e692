/*
 * Fetches one physiotherapy record for the order screen and relays the outcome to the view. The
 * model's Observable is tied to the view's lifecycle through bind and wrapped with RxUtils'
 * loading indicator. It is then subscribed through a ResultSubscriber whose callback forwards the
 * data to onSuccess and an ApiException to the parameterless onFailure.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Physiotherapy;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

public class PhysiotherapyOrderPresenter extends PhysiotherapyOrderContract.Presenter {

   @Inject
    public PhysiotherapyOrderPresenter(PhysiotherapyOrderContract.View view,PhysiotherapyOrderModel model){
        mView = view;
        mModel =model;
    }

    @Override
    public void getPhysiotherapyDetail(String id) throws NoNetWorkAvailableException {
        // The network is checked before any request; when offline no view callback runs, so
        // callers must catch NoNetWorkAvailableException themselves.
        if (mView.isNetworkAvailable()) {
            mModel.getPhysiotherapyDetail(id)
                    .compose(mView.bind())
                    .compose(RxUtils.<Physiotherapy>showLoading(mView))
                    .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<Physiotherapy>() {
                        @Override
                        public void onSuccess(Physiotherapy data) {
                            mView.onSuccess(data);
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            mView.onFailure();
                        }
                    }));
        } else {
            throw new NoNetWorkAvailableException();
        }
    }
}

/*
 * Requests a technician's details from the model after checking the view's network state, then
 * forwards the outcome to the view: data goes to onSuccess, an ApiException to the argument-less
 * onFailure. Unlike the comment and list presenters, it also composes the view's loading
 * transformer into the chain.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.TechnicianDetail;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

@Deprecated
public class TechnicianDetailPresenter extends TechnicianDetailContract.Presenter {

    @Inject
    public TechnicianDetailPresenter(
            TechnicianDetailContract.View view,
            TechnicianDetailModel model
    ) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getTechnicianDetail(String id, int types) throws NoNetWorkAvailableException {
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }

        // The view binding is composed before the loading transformer. Subscribing starts the
        // request, and the method returns without waiting for the result.
        mModel.getTechnicianDetail(id, types)
                .compose(mView.bind())
                .compose(RxUtils.showLoading(mView))
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<TechnicianDetail>() {
                    @Override
                    public void onSuccess(TechnicianDetail data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }
                }));
    }

}

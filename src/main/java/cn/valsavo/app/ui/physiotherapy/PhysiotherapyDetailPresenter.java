/*
 * Checks connectivity, then subscribes to the model's fetch and routes the result to the view's
 * success or failure callback.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Physiotherapy;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

@Deprecated
public class PhysiotherapyDetailPresenter extends PhysiotherapyDetailContract.Presenter {

    @Inject
    public PhysiotherapyDetailPresenter(PhysiotherapyDetailContract.View view, PhysiotherapyDetailModel physiotherapyDetailModel) {
        this.mView = view;
        this.mModel = physiotherapyDetailModel;
    }

    @Override
    public void treatmentView(String pid) throws NoNetWorkAvailableException {
        // Checked before any request. The exception goes to the caller, which is the activity's
        // initView.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        // Each call starts a new subscription. mView.bind() and RxUtils.showLoading are applied
        // first. ResultSubscriber, also given the view, calls onSuccess with the item or onFailure
        // with an ApiException.
        mModel.treatmentView(pid).compose(mView.bind()).compose(RxUtils.showLoading(mView)).subscribe(new ResultSubscriber<Physiotherapy>(mView, new ResultSubscriber.OnResultCallback<Physiotherapy>() {
            @Override
            public void onSuccess(Physiotherapy data) {
                mView.onTreatmentSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                mView.onTreatmentFailure();
            }
        }));
    }
}

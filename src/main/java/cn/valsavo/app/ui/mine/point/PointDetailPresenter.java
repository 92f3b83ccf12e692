/*
 * Asks the model for one page and forwards the outcome to the view. The Observable is composed
 * with the view's bind transformer before subscribing. ResultSubscriber receives the view plus a
 * callback that turns success into onSuccess with the list, and any ApiException into a bare
 * onFailure.
 */
package cn.valsavo.app.ui.mine.point;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.PointDetail;

import java.util.List;

import javax.inject.Inject;

public class PointDetailPresenter extends PointDetailContract.Presenter {
    @Inject
    public PointDetailPresenter(PointDetailContract.View view, PointDetailModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void pointDetails(int page) throws NoNetWorkAvailableException {
        // Throwing here lets each caller show its own no-network screen, and no request is made.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        mModel.pointDetails(page)
                .compose(mView.<List<PointDetail>>bind())
                .subscribe(new ResultSubscriber(mView, new ResultSubscriber.OnResultCallback<List<PointDetail>>() {

                    @Override
                    public void onSuccess(List<PointDetail> data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }
                }));
    }
}

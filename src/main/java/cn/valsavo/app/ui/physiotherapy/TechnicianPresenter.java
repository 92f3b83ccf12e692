/*
 * Loads the technician list for an id, a location, times and types through the model. A successful
 * list goes to the view's onSuccess, and an ApiException goes to its argument-less onFailure. The
 * network check comes first, so callers must handle NoNetWorkAvailableException, and no request is
 * made in that case.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Technician;

import java.util.List;

import javax.inject.Inject;

public class TechnicianPresenter extends TechnicianContract.Presenter {

    @Inject
    public TechnicianPresenter(
            TechnicianContract.View view,
            TechnicianModel model
    ) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getTechnician(String id, String lat, String lng, String times, int types) throws NoNetWorkAvailableException {
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }

        // Unlike the detail presenter, no loading indicator is composed here; only the view
        // binding wraps the request.
        mModel.getTechnician(id, lat, lng, times, types)
                .compose(mView.bind())
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<List<Technician>>() {
                    @Override
                    public void onSuccess(List<Technician> data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }
                }));
    }

}

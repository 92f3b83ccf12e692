/*
 * Asks the model for one page of comments on a technician and passes the outcome to the view: a
 * successful list goes to the view's onSuccess, and an ApiException goes to its argument-less
 * onFailure. The network check runs before any request is built, so callers must catch
 * NoNetWorkAvailableException.
 */
package cn.valsavo.app.ui.physiotherapy;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.TechnicianComment;

import java.util.List;

import javax.inject.Inject;

public class TechnicianCommentPresenter extends TechnicianCommentContract.Presenter {

    @Inject
    public TechnicianCommentPresenter(
            TechnicianCommentContract.View view,
            TechnicianCommentModel model
    ) {
        mView = view;
        mModel = model;
    }
    @Override
    public void getTechnicianComment(String id, int page) throws NoNetWorkAvailableException {
        // When offline it fails fast without calling the model, so nothing is subscribed.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }

        mModel.getTechnicianComment(id, page)
                .compose(mView.bind())
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<List<TechnicianComment>>() {
                    @Override
                    public void onSuccess(List<TechnicianComment> data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }
                }));
    }
}

/*
 * Loads a page of comments for the view: it stops early when the view reports no network,
 * otherwise it subscribes to the model's request and forwards the result to the view's onSuccess
 * or onFailure.
 */
package cn.valsavo.app.ui.mine.comment;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Comment;

import java.util.List;

import javax.inject.Inject;

public class CommentPresenter extends CommentContract.Presenter {

    @Inject
    public CommentPresenter(CommentContract.View view, CommentModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getComment(int page, int types) throws NoNetWorkAvailableException {
        // This check runs before any request is built, so no subscription is made offline and the
        // caller must catch NoNetWorkAvailableException.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        // The view's bind() transformer is applied before subscribing, and the ApiException given
        // to onFailure is not passed on to the view.
        mModel.getComment(page, types)
                .compose(mView.<List<Comment>>bind())
                .subscribe(new ResultSubscriber<List<Comment>>(mView,
                        new ResultSubscriber.OnResultCallback<List<Comment>>() {
                            @Override
                            public void onSuccess(List<Comment> data) {
                                mView.onSuccess(data);
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                mView.onFailure();
                            }
                        }));
    }
}

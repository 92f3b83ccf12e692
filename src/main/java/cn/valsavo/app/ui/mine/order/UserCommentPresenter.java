/*
 * Connects the review screen to its model. The constructor takes the view and model that the
 * factory supplies. userComment first checks the network through the view, then subscribes to the
 * model's request. It ties the request to the view through bind, shows a loading indicator, and
 * routes the result to onCommentSuccess or onFailure.
 */
package cn.valsavo.app.ui.mine.order;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

public class UserCommentPresenter extends UserCommentContract.Presenter {

    @Inject
    public UserCommentPresenter(UserCommentContract.View view, UserCommentModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void userComment(String did, int score, String orderid, String content, int type) throws NoNetWorkAvailableException {
        // When there is no network, nothing is subscribed and the exception goes back to the
        // caller, which the activity turns into a toast.
        if (mView.isNetworkAvailable()) {
            mModel.userComment(did, score, orderid, content, type)
                    .compose(mView.bind())
                    .compose(RxUtils.<Code>showLoading(mView))
                    .subscribe(new ResultSubscriber<Code>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                        @Override
                        public void onSuccess(Code data) {
                            mView.onCommentSuccess(data);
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

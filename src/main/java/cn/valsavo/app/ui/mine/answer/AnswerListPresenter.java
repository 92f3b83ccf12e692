/*
 * Connects the activity to the model. It refuses to start when offline, otherwise it asks the
 * model for a page and forwards the result to the view's onSuccess or onFailure.
 */
package cn.valsavo.app.ui.mine.answer;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Answer;

import java.util.List;

import javax.inject.Inject;

public class AnswerListPresenter extends AnswerListContract.Presenter {
    @Inject
    public AnswerListPresenter(AnswerListContract.View view, AnswerListModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void getMyAnswer(int page, int type) throws NoNetWorkAvailableException {
        // The check runs before any request is built, so offline callers get the exception
        // synchronously and neither callback fires.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        mModel.getMyAnswer(page, type)
                .compose(mView.<List<Answer>>bind())
                .subscribe(new ResultSubscriber<List<Answer>>(mView, new ResultSubscriber.OnResultCallback<List<Answer>>() {
                    @Override
                    public void onSuccess(List<Answer> data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }
                }));
    }
}

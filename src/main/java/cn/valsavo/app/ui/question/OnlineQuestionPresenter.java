/*
 * Connects the question view to the model: getQuestions checks the view's network state, requests
 * the page from the model and forwards the outcome to the view's onSuccess or onFailure.
 */
package cn.valsavo.app.ui.question;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.OnlineQuestion;

import java.util.List;

import javax.inject.Inject;

/**
 * 在线问答 presenter
 */
public class OnlineQuestionPresenter  extends OnlineQuestionContract.Presenter{
    @Inject
    public OnlineQuestionPresenter(OnlineQuestionContract.View view, OnlineQuestionModel model) {
        this.mView = view;
        this.mModel = model;
    }
    @Override
    public void getQuestions(int page) throws NoNetWorkAvailableException {
        // Throwing here means no request is sent and neither view callback fires, so the caller
        // shows the offline message itself.
        if (!mView.isNetworkAvailable()){
            throw new NoNetWorkAvailableException();
        }
        // The stream is composed with the view's bind transformer before a ResultSubscriber that
        // reports to the two callbacks below.
        mModel.getQuestions(page).compose(mView.<List<OnlineQuestion>>bind())
                .subscribe(new ResultSubscriber<List<OnlineQuestion>>(mView, new ResultSubscriber.OnResultCallback<List<OnlineQuestion>>() {
                    @Override
                    public void onSuccess(List<OnlineQuestion> data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }
                }));
    }

}

/*
 * Checks the network, then requests one page through the model and reports the result to the view.
 * The constructor takes the view and model from Dagger and stores them in the fields inherited
 * from BasePresenter.
 */
package cn.valsavo.app.ui.mine.answer;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.OnlineAnswerList;

import javax.inject.Inject;

/**
 * 回答详情
 */
public class AnswerDetailPresenter extends AnswerDetailContract.Presenter {

    @Inject
    public AnswerDetailPresenter(AnswerDetailContract.View view, AnswerDetailModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void getAnswerDetail(int page, String questionId) throws NoNetWorkAvailableException {
        // Without a network it throws before any request is made, so no callback reaches the view.
        // The activity handles this case in its catch blocks instead.
        if(!mView.isNetworkAvailable()){
            throw new NoNetWorkAvailableException();
        }
        mModel.getAnswerDetail(page, questionId)
                .compose(mView.<OnlineAnswerList>bind())
                .subscribe(new ResultSubscriber(mView,
                        new ResultSubscriber.OnResultCallback<OnlineAnswerList>() {
                            @Override
                            public void onSuccess(OnlineAnswerList data) {
                                mView.onSuccess(data);
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                mView.onFailure();
                            }
                        }));
    }
}

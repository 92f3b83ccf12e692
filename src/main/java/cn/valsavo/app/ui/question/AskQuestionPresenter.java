/*
 * Checks the question input and starts the upload. An empty title or empty content each stops with
 * a toast, and an offline device throws NoNetWorkAvailableException to the caller. Otherwise the
 * model's Observable is composed with the view's bind and loading transformers, and
 * ResultSubscriber forwards the outcome to the view's onSuccess or onFailure.
 */
package cn.valsavo.app.ui.question;

import android.text.TextUtils;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

public class AskQuestionPresenter extends AskQuestionContract.Presenter {

    @Inject
    public AskQuestionPresenter(AskQuestionContract.View view, AskQuestionModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void askQuestion(String title, String content) throws NoNetWorkAvailableException {
        // TextUtils.isEmpty treats null and an empty string alike but does not trim, so a title of
        // only spaces passes this check.
        if (TextUtils.isEmpty(title)) {
            mView.showToast("请输入问题的标题");
        } else if (TextUtils.isEmpty(content)) {
            mView.showToast("请输入问题的内容");
        } else {
            // The network check comes after both input checks, so the caller sees the exception
            // only for otherwise valid input.
            if (!mView.isNetworkAvailable()) {
                throw new NoNetWorkAvailableException();
            }
            mModel.askQuestion(title, content)
                .compose(mView.<Code>bind())
                .compose(RxUtils.<Code>showLoading(mView))
                .subscribe(new ResultSubscriber<Code>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                    
                    @Override
                    public void onSuccess(Code data) {
                        mView.onSuccess(data);
                    }
    
                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }
                }));
        }
    }

}

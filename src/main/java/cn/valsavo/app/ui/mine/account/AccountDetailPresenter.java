/*
 * Fetches one page of account details through the model and reports the outcome to the view. The
 * network check runs first and throws synchronously, so no request is made while offline.
 * Otherwise the observable passes through the view's bind() transformer and is subscribed with a
 * ResultSubscriber, whose callbacks forward either the list or a failure to the view.
 */
package cn.valsavo.app.ui.mine.account;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.AccountDetail;

import java.util.List;

import javax.inject.Inject;

public class AccountDetailPresenter extends AccountDetailContract.Presenter {

    @Inject
    public AccountDetailPresenter(AccountDetailContract.View view, AccountDetailModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void accountDetails(int page) throws NoNetWorkAvailableException {
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        mModel.accountDetails(page).compose(mView.bind()).subscribe(new ResultSubscriber<List<AccountDetail>>(mView, new ResultSubscriber.OnResultCallback<List<AccountDetail>>() {
            @Override
            public void onSuccess(List<AccountDetail> list) {
                mView.onSuccess(list);
            }

            @Override
            public void onFailure(ApiException e) {
                // The ApiException is dropped here; the view only learns that the page failed.
                mView.onFailure();
            }
        }));
    }
}

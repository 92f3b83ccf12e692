/*
 * Connects the contract view to SecondKillModel. Each action checks the view's network flag and
 * throws NoNetWorkAvailableException at once when it is false. Otherwise it subscribes to the
 * model's observable through the view's lifecycle binding and a ResultSubscriber. The list request
 * ends in onSuccess(List) or onFailure, and the purchase ends in onSuccess(Code) or onBuyFailure.
 * Only the purchase also composes RxUtils.showLoading with the view.
 */
package cn.valsavo.app.ui.discovery;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.SecondKill;
import cn.valsavo.app.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class SecondKillPresenter extends SecondKillContract.Presenter {

    @Inject
    public SecondKillPresenter(SecondKillContract.View view, SecondKillModel model) {
        // These fields are inherited from BasePresenter and are set here, before any action can
        // use them.
        mView = view;
        mModel = model;
    }

    @Override
    public void secondKill(int page) throws NoNetWorkAvailableException {
        // The check runs before the model is called, so no wrapper or sign is built while offline.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        // The view's bind transformer ties this subscription to the view's lifecycle, as declared
        // by BaseView.bind.
        mModel.secondKill(page)
                .compose(mView.<List<SecondKill>>bind())
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<List<SecondKill>>() {
                    @Override
                    public void onSuccess(List<SecondKill> data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The ApiException is dropped, and the view only learns that the page
                        // failed.
                        mView.onFailure();
                    }
                }));
    }

    @Override
    public void secondKillBuy(String pid) throws NoNetWorkAvailableException {
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        mModel.secondKillBuy(pid)
                .compose(mView.<Code>bind())
                .compose(RxUtils.<Code>showLoading(mView))
                .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                    @Override
                    public void onSuccess(Code data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onBuyFailure();
                    }
                }));

    }
}

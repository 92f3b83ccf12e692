/*
 * Presenter that fetches one page of sec-kill entries and reports the result to the view. It
 * checks the view's network state first and throws NoNetWorkAvailableException synchronously when
 * offline, so no request is made. Otherwise it subscribes to the model's Observable through the
 * view's bind() transformer, and ResultSubscriber routes the outcome to the view's onSuccess or
 * onFailure.
 */
package cn.valsavo.app.ui.mine.seckill;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.SecKill;

import java.util.List;

import javax.inject.Inject;

public class MySecKillPresenter extends MySecKillContract.Presenter {

    @Inject
    public MySecKillPresenter(MySecKillContract.View mView, MySecKillModel mModel) {
        // mView and mModel are fields inherited from BasePresenter.
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void getMySecKill(int page) throws NoNetWorkAvailableException {
        if (mView.isNetworkAvailable()) {
            mModel.getMySecKill(page)
                    .compose(mView.<List<SecKill>>bind())
                    .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<List<SecKill>>() {
                        @Override
                        public void onSuccess(List<SecKill> data) {
                            mView.onSuccess(data);
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            // The ApiException is dropped, so the view only learns that the
                            // request failed, not why.
                            mView.onFailure();
                        }
                    }));
        } else {
            throw new NoNetWorkAvailableException();
        }
    }
}

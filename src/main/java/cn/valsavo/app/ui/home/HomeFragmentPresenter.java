/*
 * Loads the home banner for a HomeFragmentContract.View: it checks connectivity through the view,
 * subscribes to the model's banner Observable, and routes the ResultSubscriber result back to the
 * view's onSuccess or onFailure.
 */
package cn.valsavo.app.ui.home;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.HomeBanner;

import javax.inject.Inject;

public class HomeFragmentPresenter extends HomeFragmentContract.Presenter {
    @Inject
    public HomeFragmentPresenter(HomeFragmentContract.View view, HomeFragmentModel model) {
        this.mView = view;
        this.mModel = model;
    }
    @Override
    public void getBanner() throws NoNetWorkAvailableException {
        // Throws before any request is made, so the caller must handle the offline case itself.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        mModel.getBanner()
                .compose(mView.bind())
                .subscribe(new ResultSubscriber<HomeBanner>(mView, new ResultSubscriber.OnResultCallback<HomeBanner>() {
                    @Override
                    public void onSuccess(HomeBanner data) {
                        mView.onSuccess(data);
                    }
                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }
                }));
    }
}

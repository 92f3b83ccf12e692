/*
 * Loads the current user's profile for the personal info screen. getUserInfo first checks
 * connectivity through the view, then subscribes to the model's UserInfo stream. The stream is
 * tied to the view through bind() and wrapped with RxUtils.showLoading. The outcome goes to the
 * view's onSuccess or onFailure.
 */
package cn.valsavo.app.ui.mine.info;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.UserInfo;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

public class PersonalInfoPresenter extends PersonalInfoContract.Presenter {

    @Inject
    public PersonalInfoPresenter(PersonalInfoContract.View view, PersonalInfoModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void getUserInfo() throws NoNetWorkAvailableException {
        // Checking here means no request is made offline; every caller must catch
        // NoNetWorkAvailableException.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }

        mModel.getUserInfo()
                .compose(mView.<UserInfo>bind())
                .compose(RxUtils.<UserInfo>showLoading(mView))
                .subscribe(new ResultSubscriber<UserInfo>(mView, new ResultSubscriber.OnResultCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The ApiException is dropped, so the view only learns that the load
                        // failed, not why.
                        mView.onFailure();
                    }
                }));
    }
}

/*
 * Drives the "mine" screen's requests. Each public method first asks the View for network access
 * and throws NoNetWorkAvailableException synchronously if there is none. It then composes the
 * Model's Observable with the View's bind() and, except for the balance call, a loading indicator.
 * Finally it subscribes with a ResultSubscriber whose callback forwards success or failure to the
 * matching View method.
 */
package cn.valsavo.app.ui.mine;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.BonusPoint;
import cn.valsavo.app.entity.SignStatus;
import cn.valsavo.app.entity.UploadAvatar;
import cn.valsavo.app.entity.UserBalance;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

public class MineFragmentPresenter extends MineFragmentContract.Presenter {
    /**
     * The View and Model go into the inherited fields, so both are in place before any request
     * method can run.
     */
    @Inject
    public MineFragmentPresenter(MineFragmentContract.View view, MineFragmentModel
            mainFragmentModel) {
        this.mView = view;
        this.mModel = mainFragmentModel;

    }

    @Override
    public void userSign() throws NoNetWorkAvailableException {
        // Checking before touching the Model means no request is built or signed while offline;
        // the caller must catch the exception.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        // bind() is applied before showLoading, and the ResultSubscriber receives the View as well
        // as the callback.
        mModel.userSign().compose(mView.<BonusPoint>bind())
                .compose(RxUtils.<BonusPoint>showLoading(mView))
                .subscribe(new ResultSubscriber<BonusPoint>(mView,
                        new ResultSubscriber.OnResultCallback<BonusPoint>() {
                            @Override
                            public void onSuccess(BonusPoint data) {
                                mView.onSuccess(data);
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                // A failed sign-in reports through the general onFailure, not
                                // onSignStatusFailure.
                                mView.onFailure();
                            }
                        }));
    }

    @Override
    public void signStatus() throws NoNetWorkAvailableException {
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        mModel.signStatus().compose(mView.<SignStatus>bind())
                .compose(RxUtils.<SignStatus>showLoading(mView))
                .subscribe(new ResultSubscriber<SignStatus>(mView,
                        new ResultSubscriber.OnResultCallback<SignStatus>() {
                            @Override
                            public void onSuccess(SignStatus data) {
                                mView.onSignStatusSuccess(data);
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                // Status failures have their own callback, so the View can tell
                                // them apart from sign-in, upload and balance failures.
                                mView.onSignStatusFailure();
                            }
                        }));
    }

    @Override
    public void uploadAvatar(String image) throws NoNetWorkAvailableException {
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        mModel.uploadAvatar(image).compose(mView.<UploadAvatar>bind())
                .compose(RxUtils.<UploadAvatar>showLoading(mView))
                .subscribe(new ResultSubscriber<UploadAvatar>(mView,
                        new ResultSubscriber.OnResultCallback<UploadAvatar>() {
                            @Override
                            public void onSuccess(UploadAvatar data) {
                                mView.uploadSuccess(data);
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                // Upload failures share onFailure with sign-in and balance, so the
                                // View cannot tell which request failed from this callback alone.
                                mView.onFailure();
                            }
                        }));
    }

    @Override
    public void onBalance() throws NoNetWorkAvailableException {
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        // No loading indicator is composed here, so the balance fetch runs without one.
        mModel.getUserBalance().compose(mView.<UserBalance>bind())

                .subscribe(new ResultSubscriber<UserBalance>(mView,
                        new ResultSubscriber.OnResultCallback<UserBalance>() {
                            @Override
                            public void onSuccess(UserBalance data) {
                                mView.onBalance(data);
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                mView.onFailure();
                            }
                        }));
    }
}

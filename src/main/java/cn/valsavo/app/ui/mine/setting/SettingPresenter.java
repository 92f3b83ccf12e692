/*
 * Starts the version check and logout on the model and sends each outcome back to the view. Both
 * methods throw instead of starting when offline. Otherwise they pass the stream through the
 * view's bind transformer, show a loading state through RxUtils, and let ResultSubscriber call
 * onSuccess or onFailure.
 */
package cn.valsavo.app.ui.mine.setting;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.Version;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

public class SettingPresenter extends SettingContract.Presenter {

    @Inject
    public SettingPresenter(SettingContract.View mView, SettingModel mModel) {
        this.mView = mView;
        this.mModel = mModel;
    }

    @Override
    public void updateVersion() throws NoNetWorkAvailableException {
        // The exception is thrown before any request is built, so the caller can show its own
        // offline message.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        mModel.updateVersion().compose(mView.<Version>bind())
                .compose(RxUtils.<Version>showLoading(mView))
                .subscribe(new ResultSubscriber<Version>(mView, new ResultSubscriber.OnResultCallback<Version>() {
                    @Override
                    public void onSuccess(Version version) {
                        mView.onSuccess(version);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The ApiException is dropped, so the view only learns that the call
                        // failed, not why.
                        mView.onFailure();
                    }
                }));
    }

    @Override
    void logout() throws NoNetWorkAvailableException {
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }

        // Same flow as updateVersion, with the Code result going to the view's Code overload of
        // onSuccess.
        mModel.logout().compose(mView.<Code>bind())
                .compose(RxUtils.<Code>showLoading(mView))
                .subscribe(new ResultSubscriber<Code>(mView, new ResultSubscriber.OnResultCallback<Code>() {
                    @Override
                    public void onSuccess(Code code) {
                        mView.onSuccess(code);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }
                }));
    }
}

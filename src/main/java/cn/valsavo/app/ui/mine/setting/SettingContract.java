/*
 * Declares the settings screen's model, view and presenter roles. The model returns Rx observables
 * for the version check and logout, and the presenter starts them and may throw when offline. The
 * view receives the result through the onSuccess overload chosen by result type, or through
 * onFailure.
 */
package cn.valsavo.app.ui.mine.setting;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.Version;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface SettingContract {

    interface Model extends BaseModel {

        Observable<Version> updateVersion();

        Observable<Code> logout();
    }

    interface View extends BaseView {
        void onFailure();

        void onSuccess(Version version);

        void onSuccess(Code code);
    }

    public static abstract class Presenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
        public abstract void updateVersion() throws NoNetWorkAvailableException;

        abstract void logout() throws NoNetWorkAvailableException;

    }
}

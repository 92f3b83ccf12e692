/*
 * Declares the three roles of the login screen. The view receives success or failure, the model
 * turns credentials into an Observable token, and the presenter, typed on both, validates input
 * and may throw NoNetWorkAvailableException for the caller to handle.
 */
package cn.valsavo.app.ui.login;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.UserToken;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface LoginContract {

    interface View extends BaseView {
        void loginSuccess(UserToken user);

        void loginFailure();
    }

    interface Model extends BaseModel {
        Observable<UserToken> login(String userName, String password);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        abstract public void login(String userName, String password) throws NoNetWorkAvailableException;
    }
}

/*
 * Defines the model, view and presenter roles for the personal-info screen. The model yields an
 * Observable<UserInfo>, and the view hears back through onSuccess or onFailure.
 */
package cn.valsavo.app.ui.mine.info;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.UserInfo;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface PersonalInfoContract {

    interface Model extends BaseModel{
        Observable<UserInfo> getUserInfo();
    }

    interface View extends BaseView{

        void onSuccess(UserInfo userInfo);

        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model, View>{

        /**
         * The checked NoNetWorkAvailableException forces callers such as PersonalInfoActivity to
         * handle the offline case.
         */
        public abstract void getUserInfo() throws NoNetWorkAvailableException;

    }
}

/*
 * Defines the roles for the edit screen. The model turns three strings into an Observable<Code>,
 * the presenter drives it, and the view gets onSuccess with that Code or onFailure.
 */
package cn.valsavo.app.ui.mine.info;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface PersonalInfoEditContract {

    interface Model extends BaseModel{
        Observable<Code> updateInfo(String nickname, String name, String address);
    }

    interface View extends BaseView{

        void onSuccess(Code code);

        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model, View>{

        /**
         * Declared to throw NoNetWorkAvailableException so the caller must handle the offline
         * case.
         */
        public abstract void updateInfo(String nickname, String name, String address) throws NoNetWorkAvailableException;

    }
}

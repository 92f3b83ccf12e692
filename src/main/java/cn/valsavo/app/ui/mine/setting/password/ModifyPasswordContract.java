/*
 * Ties the three MVP roles of the password screen together. The View receives results; the
 * abstract Presenter takes user input and may throw NoNetWorkAvailableException before any request
 * starts; the Model turns input into RxJava Observables of server results.
 */
package cn.valsavo.app.ui.mine.setting.password;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.ModifyPassword;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

/**
 * 修改密码contract
 */

public interface ModifyPasswordContract {

    interface View extends BaseView {

        void messageSendedSuccess(Code code);

        void messageSendedFailure();

        void passwordModifiedSuccess(ModifyPassword modifyPassword);
    }

    /**
     * Presenter is an abstract class rather than an interface because it extends BasePresenter,
     * typed on this contract's Model and View.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void sendMessage(String phone ) throws NoNetWorkAvailableException;

        public abstract void modifyPassword(String phone,String code,String password,String repass) throws NoNetWorkAvailableException;
    }

    interface Model extends BaseModel {

        Observable<Code> sendMessage(String phone);

        Observable<ModifyPassword> modifyPassword(String phone,String code,String password,String repass);

    }

}

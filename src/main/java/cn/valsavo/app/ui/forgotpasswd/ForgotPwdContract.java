/*
 * Groups the three roles of the forgot-password screen. View receives results, Model issues the
 * two requests as Observables, and Presenter holds a Model and a View, validates input and
 * connects them. The presenter methods declare NoNetWorkAvailableException so the caller can
 * report a missing connection.
 */
package cn.valsavo.app.ui.forgotpasswd;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.ModifyPassword;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface ForgotPwdContract {

    interface View extends BaseView{

        void messageSendedSuccess(Code code);

        void messageSendedFailure();

        void passwordForgotSuccess(ModifyPassword data);
    }

    interface Model extends BaseModel{
        Observable<Code> sendMessage(String phone);

        Observable<ModifyPassword> forgotPassword(String phone, String code, String password, String checkPass);
    }

    abstract class Presenter extends BasePresenter<Model, View>{
        public abstract void sendMessage(String phone) throws NoNetWorkAvailableException;

        public abstract void forgotPassword(String phone, String code, String password, String checkPass) throws NoNetWorkAvailableException;

    }
}

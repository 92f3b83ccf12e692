/*
 * Groups the three roles of the sign-up flow. The model turns inputs into Rx Observables of Code,
 * and the view receives the results. The abstract presenter, typed on both, declares the two
 * actions, each of which may throw NoNetWorkAvailableException.
 */
package cn.valsavo.app.ui.signup;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface RegisterContract {

    interface Model extends BaseModel{
        Observable<Code> sendMessage(String phone);

        Observable<Code> register(String username, String code, String password, String repass);
    }

    interface View extends BaseView{
        void messageSendedFailure();

        void messageSendedSuccess(Code code);

        void registerSuccess(Code data);
    }

    abstract class Prestener extends BasePresenter<RegisterContract.Model,RegisterContract.View>{

        public abstract void sendMessage(String phone) throws NoNetWorkAvailableException;

        public abstract void register(String phone, String code, String password, String repass) throws NoNetWorkAvailableException;
    }


}

/*
 * Groups the view callbacks, model requests and presenter actions of the second-kill screen. The
 * view has two onSuccess overloads, one for a page of items and one for a purchase Code. Presenter
 * actions may throw NoNetWorkAvailableException before any request starts.
 */
package cn.valsavo.app.ui.discovery;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.SecondKill;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface SecondKillContract {

    interface View extends BaseView {

        void onSuccess(List<SecondKill> data);

        void onFailure();

        void onBuyFailure();

        void onSuccess(Code data);
    }

    interface Model extends BaseModel {

        Observable<List<SecondKill>> secondKill(int page);

        Observable<Code> secondKillBuy(String pid);
    }

    /**
     * Typing BasePresenter with Model and View makes the inherited mModel and mView fields hold
     * these contract types.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void secondKill(int page) throws NoNetWorkAvailableException;
        public abstract void secondKillBuy(String pid)throws NoNetWorkAvailableException;

    }
}

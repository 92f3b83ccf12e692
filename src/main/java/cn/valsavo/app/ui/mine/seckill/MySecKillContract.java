/*
 * Ties the sec-kill list's View, Model and Presenter together: the model yields one page as an
 * Observable, and the presenter may throw a checked exception when no network is available.
 */
package cn.valsavo.app.ui.mine.seckill;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.SecKill;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface MySecKillContract {

    interface View extends BaseView {
        void onFailure();

        void onSuccess(List<SecKill> list);
    }

    interface Model extends BaseModel {

        Observable<List<SecKill>> getMySecKill(int page);
    }


    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getMySecKill(int page) throws NoNetWorkAvailableException;

    }
}

/*
 * Declares the home screen's contract: the Model yields the banner as an Observable, the Presenter
 * starts the load and may throw when offline, and the View receives either the banner or a
 * failure.
 */
package cn.valsavo.app.ui.home;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.HomeBanner;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface HomeFragmentContract {
    interface View extends BaseView {
        void onSuccess(HomeBanner mHomeBanner);

        void onFailure();
    }

    interface Model extends BaseModel {
        Observable<HomeBanner> getBanner();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getBanner() throws NoNetWorkAvailableException;
    }
}

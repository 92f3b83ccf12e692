/*
 * Declares the three roles of the account detail screen: a model that returns an observable of
 * entries for a page number, a view that receives success or failure, and a presenter that links
 * the two.
 */
package cn.valsavo.app.ui.mine.account;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.AccountDetail;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface AccountDetailContract {


    interface Model extends BaseModel {
        Observable<List<AccountDetail>> accountDetails(int page);
    }


    interface View extends BaseView {
        void onFailure();
        void onSuccess(List<AccountDetail> list);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * The checked exception forces every caller to handle the offline case itself.
         */
        public abstract void accountDetails(int page) throws NoNetWorkAvailableException;
    }
}

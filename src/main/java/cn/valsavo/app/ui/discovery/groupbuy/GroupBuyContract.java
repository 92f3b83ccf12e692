/*
 * Defines the three roles of the group-buy screen: a model that returns one page as an Observable,
 * a view told of either the list or a failure, and a presenter that links them for a given page
 * number.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.GroupBuy;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

public interface GroupBuyContract {

    interface Model extends BaseModel {
        Observable<List<GroupBuy>> groupBuy(int page);
    }

    interface View extends BaseView {
        void onSuccess(List<GroupBuy> list);

        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * The checked exception makes every caller handle a missing network at the call site, as
         * the activity does in its three request methods.
         */
        public abstract void groupBuy(int page)throws NoNetWorkAvailableException;
    }
}

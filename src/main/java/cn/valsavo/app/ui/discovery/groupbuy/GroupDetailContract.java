/*
 * Groups the model, view and presenter types for the item detail screen. The model returns an
 * observable detail for an id, and the view receives either the detail or a failure with no
 * details. The presenter is typed on both through BasePresenter and may throw
 * NoNetWorkAvailableException before any request starts.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.GroupBuyDetail;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

@Deprecated
public interface GroupDetailContract {

    interface Model extends BaseModel{
        Observable<GroupBuyDetail> groupBuyDetail(String id);
    }

    interface View extends BaseView{
        void onSuccess(GroupBuyDetail data);
        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void groupBuyDetail(String id) throws NoNetWorkAvailableException;
    }
}

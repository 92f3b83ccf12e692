/*
 * Presenter for the item detail screen. After a connectivity check it asks the model for the
 * detail of one id and binds the stream to the view's lifecycle. The stream also goes through
 * RxUtils.showLoading. The result or a bare failure is then forwarded to the view.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.GroupBuyDetail;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

@Deprecated
public class GroupDetailPresenter extends GroupDetailContract.Presenter {

    @Inject
    public GroupDetailPresenter(GroupDetailContract.View view,GroupDetailModel model){
        mView=view;
        mModel=model;
    }

    @Override
    public void groupBuyDetail(String id) throws NoNetWorkAvailableException {
        // When offline nothing is requested; the activity catches this exception and shows a
        // toast.
        if(!mView.isNetworkAvailable()){
            throw new NoNetWorkAvailableException();
        }
        // The ApiException passed to onFailure below is dropped, so the view learns only that the
        // request failed.
        mModel.groupBuyDetail(id)
        .compose(mView.<GroupBuyDetail>bind())
        .compose(RxUtils.<GroupBuyDetail>showLoading(mView))
        .subscribe(new ResultSubscriber<GroupBuyDetail>(mView, new ResultSubscriber.OnResultCallback<GroupBuyDetail>() {

            @Override
            public void onSuccess(GroupBuyDetail data) {
                mView.onSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                mView.onFailure();
            }
        }));
    }
}

/*
 * Presenter for the paged group-buy list. After a connectivity check it asks the model for one
 * page, binds the stream to the view's lifecycle, and passes either the list or a bare failure to
 * the view.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.GroupBuy;

import java.util.List;

import javax.inject.Inject;

public class GroupBuyPresenter extends GroupBuyContract.Presenter {

    @Inject
    public GroupBuyPresenter(GroupBuyContract.View view,GroupBuyModel model){
        mView=view;
        mModel=model;
    }


    /**
     * The page number goes to the model unchanged; no range check is made here.
     */
    @Override
    public void groupBuy(int page) throws NoNetWorkAvailableException {
        if(!mView.isNetworkAvailable()){
            throw new NoNetWorkAvailableException();
        }
        // Unlike the detail and order requests, no showLoading transformer is composed into this
        // stream.
        mModel.groupBuy(page)
        .compose(mView.<List<GroupBuy>>bind())
        .subscribe(new ResultSubscriber<List<GroupBuy>>(mView,new ResultSubscriber.OnResultCallback<List<GroupBuy>>() {

            @Override
            public void onSuccess(List<GroupBuy> data) {
                mView.onSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                mView.onFailure();
            }
        }));
    }
}

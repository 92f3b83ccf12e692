/*
 * Presenter for the group-buy order screen. It loads one item's detail and submits an order. Each
 * request first checks connectivity through the view, then passes the model's observable through
 * the view's bind transformer and RxUtils.showLoading. A ResultSubscriber then hands the data to
 * the view's onSuccess, or calls its onFailure without the ApiException. Order input is checked
 * field by field before any network work, so only the first problem is reported.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import android.text.TextUtils;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.GroupBuyDetail;
import cn.valsavo.app.entity.GroupBuyOrderResult;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

public class GroupBuyOrderPresenter extends GroupBuyOrderContract.Presenter {

    /**
     * Stores the injected view and model in the mView and mModel fields inherited from the
     * contract's presenter base, which the request methods then use.
     */
    @Inject
    public GroupBuyOrderPresenter(GroupBuyOrderContract.View view,GroupBuyOrderModel model){
        mView=view;
        mModel=model;
    }

    @Override
    public void groupBuyDetail(String id) throws NoNetWorkAvailableException {
        // When offline no request is built; the caller must catch NoNetWorkAvailableException and
        // tell the user.
        if(!mView.isNetworkAvailable()){
            throw new NoNetWorkAvailableException();
        }
        // Nothing is sent until subscribe runs; the ResultSubscriber also receives the view along
        // with the callback.
        mModel.groupBuyDetail(id)
        .compose(mView.<GroupBuyDetail>bind())
        .compose(RxUtils.<GroupBuyDetail>showLoading(mView))
        .subscribe(new ResultSubscriber<GroupBuyDetail>(mView,new ResultSubscriber.OnResultCallback<GroupBuyDetail>() {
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

    @Override
    public void groupBuyOrder(String pid, String phone, String number, String name, String address, String remarks) throws NoNetWorkAvailableException {
        // Checks run in the order name, phone, address, number, and the first failure shows its
        // toast and stops, so a form missing both name and phone shows only the name message.
        if(TextUtils.isEmpty(name)){
            mView.showToast("姓名不能为空");
        }else if(TextUtils.isEmpty(phone)){
            mView.showToast("联系电话不能为空");
        }else if(TextUtils.isEmpty(address)){
            mView.showToast("地址不能为空");
        }else if(TextUtils.isEmpty(number)||Integer.parseInt(number)==0){
            mView.showToast("数量至少选1份");
        }
        else{
            // Connectivity is checked only after validation, so invalid input still gets its toast
            // while offline.
            if(!mView.isNetworkAvailable()){
                throw new NoNetWorkAvailableException();
            }else{
                mModel.groupBuyOrder(pid,phone,number,name,address,remarks)
                .compose(mView.<GroupBuyOrderResult>bind())
                .compose(RxUtils.<GroupBuyOrderResult>showLoading(mView))
                .subscribe(new ResultSubscriber<GroupBuyOrderResult>(mView, new ResultSubscriber.OnResultCallback<GroupBuyOrderResult>() {
                    @Override
                    public void onSuccess(GroupBuyOrderResult data) {
                        mView.onSuccess(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }
                }));
            }
        }
    }
}

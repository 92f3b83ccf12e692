/*
 * Validates the edited fields, checks connectivity, and then subscribes to the model's update,
 * routing the outcome back to the view. The view and the model both arrive through the constructor
 * and are kept in the inherited mView and mModel.
 */
package cn.valsavo.app.ui.mine.info;

import android.text.TextUtils;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.util.RxUtils;

import javax.inject.Inject;

public class PersonalInfoEditPresenter extends PersonalInfoEditContract.Presenter{

    @Inject
    public PersonalInfoEditPresenter(PersonalInfoEditContract.View view, PersonalInfoEditModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void updateInfo(String nickname, String name, String address) throws NoNetWorkAvailableException{
        // Checks run in the order nickname, name, address and stop at the first empty one with a
        // toast. For example, nickname Li with an empty name and address reports only the name and
        // sends nothing.
        if(TextUtils.isEmpty(nickname)){
            mView.showToast("昵称不能为空");
            return;
        }

        if(TextUtils.isEmpty(name)){
            mView.showToast("姓名不能为空");
            return;
        }

        if(TextUtils.isEmpty(address)){
            mView.showToast("地址不能为空");
            return;
        }

        // The network is checked only after validation passes, so invalid input never reaches this
        // exception.
        if (!mView.isNetworkAvailable()){
            throw new NoNetWorkAvailableException();
        }
        mModel.updateInfo(nickname, name, address)
            .compose(mView.<Code>bind())
            .compose(RxUtils.<Code>showLoading(mView))
            .subscribe(new ResultSubscriber<Code>(mView,
                new ResultSubscriber.OnResultCallback<Code>() {
                    @Override
                    public void onSuccess(Code code) {
                        mView.onSuccess(code);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        mView.onFailure();
                    }
                }));
    }
}

/*
 * Loads one page of physiotherapy items of a given type and hands the list to the view. The
 * model's Observable is bound to the view's lifecycle and subscribed through a ResultSubscriber.
 * Its callback calls onSuccess with the list or onFailure on an ApiException. Unlike the order
 * presenter, no loading indicator is composed here.
 */
package cn.valsavo.app.ui.service;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Physiotherapy;

import java.util.List;

import javax.inject.Inject;

public class PhysiotherapyPresenter extends PhysiotherapyContract.Presenter {

   @Inject
    public PhysiotherapyPresenter(PhysiotherapyContract.View view,PhysiotherapyModel model){
        mView = view;
        mModel =model;
    }

    @Override
    public void getPhysiotherapy(int types, int page) throws NoNetWorkAvailableException {
        // When offline nothing is requested, and NoNetWorkAvailableException goes to the caller
        // instead of reaching onFailure; types and page pass to the model unchanged.
        if (mView.isNetworkAvailable()) {
            mModel.getPhysiotherapy(types,page)
                    .compose(mView.bind())
                    .subscribe(new ResultSubscriber<>(mView, new ResultSubscriber.OnResultCallback<List<Physiotherapy>>() {
                        @Override
                        public void onSuccess(List<Physiotherapy> data) {
                            mView.onSuccess(data);
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            mView.onFailure();
                        }
                    }));
        } else {
            throw new NoNetWorkAvailableException();
        }
    }
}

/*
 * Drives the points mall screen: it loads pages of points and exchanges a point by id, reporting
 * results through callbacks on the view. Each method first asks the view whether the network is
 * available and throws NoNetWorkAvailableException before any request is built. Otherwise it takes
 * the model's observable and composes it with the view's bind() transformer. It then subscribes a
 * ResultSubscriber whose success and failure branches call back into the view.
 */
package cn.valsavo.app.ui.mall;

import cn.valsavo.app.data.api.ApiException;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.data.api.ResultSubscriber;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.Point;
import cn.valsavo.app.util.RxUtils;

import java.util.List;

import javax.inject.Inject;

public class PointMallPresenter extends PointMallContract.Presenter {


    @Inject
    public PointMallPresenter(PointMallContract.View view, PointMallModel model) {
        // mView and mModel are fields inherited from PointMallContract.Presenter, assigned from
        // the injected arguments.
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void pointList(int page) throws NoNetWorkAvailableException {
        // Checked before the model call, so an offline request never subscribes, and the caller
        // must handle the exception.
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        // page goes unchanged to the model. The list reaches mView.onSuccess, and on failure the
        // ApiException is dropped in favour of a plain onFailure().
        mModel.pointList(page).compose(mView.bind())
                .subscribe(new ResultSubscriber<>(mView,
                        new ResultSubscriber.OnResultCallback<List<Point>>() {
                            @Override
                            public void onSuccess(List<Point> data) {
                                mView.onSuccess(data);
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                mView.onFailure();
                            }
                        }
                ));
    }

    @Override
    public void exchangePoint(String id) throws NoNetWorkAvailableException {
        if (!mView.isNetworkAvailable()) {
            throw new NoNetWorkAvailableException();
        }
        // Unlike pointList, this also composes RxUtils.showLoading(mView), applied after bind().
        mModel.exchangePoint(id).compose(mView.bind())
                .compose(RxUtils.showLoading(mView))
                .subscribe(new ResultSubscriber<>(mView,
                        new ResultSubscriber.OnResultCallback<Code>() {
                            @Override
                            public void onSuccess(Code data) {
                                mView.onSuccess(data);
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                // Exchange failures use their own view callback, keeping them
                                // apart from list-load failures.
                                mView.onExchangeFailure();
                            }
                        }
                ));
    }
}

/*
 * Declares the three roles for checking a payment result: a model that fetches a Code for an order
 * number, a view that gets success or failure, and a presenter that joins the two.
 */
package cn.valsavo.app.wxapi;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

/**
 * Description 微信支付结果回调
 */
public interface PayResultContract {

    interface Model extends BaseModel {

        Observable<Code> getPayResult(String ordernumber);

    }

    interface View extends BaseView {

        void onSuccess(Code data);

        void onFailure();
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /**
         * Implementations may throw before any request is made, so callers must catch the
         * no-network case themselves.
         */
        public abstract void getPayResult(String ordernumber) throws NoNetWorkAvailableException;

    }
}

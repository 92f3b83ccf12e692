/*
 * Ties the payment screen's model, view and presenter together. The model turns an order number
 * and a method code into an observable PayTypeResult, and the presenter exposes pay, which may
 * throw NoNetWorkAvailableException. The view is told the outcome through onSuccess or onFailure.
 */
package cn.valsavo.app.pay;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.PayTypeResult;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface PayContract {

  interface Model extends BaseModel {

    /**
     * 选择支付方式
     *
     * @param orderNumber 订单编号
     * @param type 支付方式 1 余额支付 2 支付宝 3 微信
     */
    Observable<PayTypeResult> pay(String orderNumber, int type);
  }

  interface View extends BaseView {

    void onSuccess(PayTypeResult payTypeResult);

    void onFailure();
  }

  abstract class Presenter extends BasePresenter<Model, View> {
    public abstract void pay(String orderNumber, int type) throws NoNetWorkAvailableException;
  }
}

/*
 * Shows the payment screen for one order and starts payment by the chosen method. Dagger injection
 * supplies a PayPresenter and an event bus. initView reads the order number, price and type from
 * the launching intent, preselects a method, and routes throttled pay-button clicks to the
 * presenter with method code 1, 2 or 3. The presenter answers through onSuccess, which hands the
 * result to Alipay or WeChat payment, or for balance payment posts an update event and returns to
 * the order list; onPayCallback posts the same event.
 */
package cn.valsavo.app.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.PayTypeResult;
import cn.valsavo.app.event.UpdateEvent;
import cn.valsavo.app.injection.component.DaggerPayComponent;
import cn.valsavo.app.injection.module.PayPresenterModule;
import cn.valsavo.app.pay.presenter.PayPresenter;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.mine.order.OrderActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.squareup.otto.Bus;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;

public class PayActivity extends BaseActivity implements PayContract.View,
    PayPresenter.PaySuccessListener {

  @Inject
  PayPresenter mPresenter;

  @Bind(R.id.go_pay_header)
  HeaderLayout mGoPayHeader;
  @Bind(R.id.account)
  RadioButton mAccount;
  @Bind(R.id.alipay)
  RadioButton mAlipay;
  @Bind(R.id.wxpay)
  RadioButton mWxpay;
  @Bind(R.id.pay_group)
  RadioGroup mPayGroup;
  @Bind(R.id.total)
  TextView mTotal;
  @Bind(R.id.pay)
  Button mPay;
  @Inject
  Bus mBus;

  private String orderNumber, price;
  Subscription mBtnPaySub;
  private int type;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_pay;
  }

  @Override
  protected void setUpActivityComponent() {
    // Passing this to PayPresenterModule lets the component supply this activity as the contract
    // view, and inject fills mPresenter and mBus, so it has to run before initView uses them.
    DaggerPayComponent.builder()
        .payPresenterModule(new PayPresenterModule(this))
        .appComponent(AppApplication.get(this).getAppComponent())
        .build()
        .inject(this);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {

    // Registers this activity to receive onPayCallback from the presenter.
    mPresenter.setPaySuccess(this);

    orderNumber = getIntent().getStringExtra("orderNumber");
    price = getIntent().getStringExtra("price");
    // A missing extra gives 0, which takes the else branch below and checks balance payment; only
    // type 1 hides the balance option and starts on Alipay.
    type = getIntent().getIntExtra("type", 0);

    // The price string is shown as received, and a missing extra would print null after the
    // currency sign.
    mTotal.setText(String.format("合计：￥%s", price));

    mGoPayHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
      @Override
      public void onLeftClick() {
        AppManager.getInstance().finishActivity();
      }
    });

    if (type == 1) {
      mAccount.setVisibility(View.GONE);
      mAlipay.setChecked(true);
    } else {
      mAccount.setChecked(true);
    }

    /** 防重复点击 **/
    mBtnPaySub = RxView.clicks(mPay)
        .throttleFirst(500, TimeUnit.MILLISECONDS)
        .subscribe(new Action1<Void>() {
          // Within each 500 ms window only the first click reaches this call; later clicks in the
          // window are dropped.
          @Override
          public void call(Void aVoid) {
            // A NoNetWorkAvailableException thrown by pay is caught here and shown as a no-network
            // toast, so it does not escape the click subscriber.
            try {
              // Each checked id maps to the method code from PayContract.Model: account is 1,
              // alipay is 2 and wxpay is 3. With nothing checked, no request is sent.
              if (mPayGroup.getCheckedRadioButtonId() == R.id.account) {
                mPresenter.pay(orderNumber, 1);
              } else if (mPayGroup.getCheckedRadioButtonId() == R.id.alipay) {
                mPresenter.pay(orderNumber, 2);
              } else if (mPayGroup.getCheckedRadioButtonId() == R.id.wxpay) {
                mPresenter.pay(orderNumber, 3);
              }
            } catch (NoNetWorkAvailableException e) {
              showToast("当前无网络连接");
            }
          }
        });
  }

  @Override
  public void onFailure() {
    
  }

  @Override
  public void onSuccess(PayTypeResult data) {

    // The result is matched against the current radio selection, not against the code that was
    // sent with the request.
    if (mPayGroup.getCheckedRadioButtonId() == R.id.alipay) {
      /** 支付宝支付 **/
      mPresenter.doAliPay(this, data.getSign());
    } else if (mPayGroup.getCheckedRadioButtonId() == R.id.wxpay) {
      /** 微信支付 **/
      mPresenter.doWxPay(this, data);
    } else {
      // Balance payment needs no third-party step: the update event goes to bus subscribers,
      // CLEAR_TOP brings back an existing OrderActivity and removes the activities above it, and
      // this screen closes.
      mBus.post(new UpdateEvent("msg"));
      Intent intent = new Intent(this, OrderActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
      AppManager.getInstance().finishActivity();
    }
  }

  @Override
  public void onPayCallback() {
    mBus.post(new UpdateEvent("msg"));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops listening to pay-button clicks so the subscription does not outlive the activity.
    mBtnPaySub.unsubscribe();
  }
}

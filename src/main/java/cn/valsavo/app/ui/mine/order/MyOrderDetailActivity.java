/*
 * Shows one order's details and drives the single action button for it. initView reads the id and
 * category extras and asks the injected presenter for the detail. The presenter calls back
 * onSuccess, which fills the views and caches the detail along with its pay and ok status. onClick
 * uses those cached values to open payment, send a confirmation or open the comment screen, and a
 * successful confirmation also opens the comment screen. mMyOrderDetailPresenter is assigned only
 * by the component built in setUpActivityComponent, so that must run before initView uses it.
 */
package cn.valsavo.app.ui.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.MyOrderDetail;
import cn.valsavo.app.injection.component.mine.DaggerMyOrderDetailComponent;
import cn.valsavo.app.injection.module.mine.MyOrderDetailPresenterModule;
import cn.valsavo.app.pay.PayActivity;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;

import javax.inject.Inject;

public class MyOrderDetailActivity extends BaseActivity implements MyOrderDetailContract.View {


  
  @Bind(R.id.name)
  TextView mName;
  @Bind(R.id.price)
  TextView mPrice;
  @Bind(R.id.remark)
  TextView mRemark;
  @Bind(R.id.all)
  LinearLayout mAll;
  @Bind(R.id.orderNumber)
  TextView mOrderNumber;
  @Bind(R.id.technician_name)
  TextView mTechnicianName;
  @Bind(R.id.phone)
  TextView mPhone;
  @Bind(R.id.username)
  TextView mUsername;
  @Bind(R.id.userPhone)
  TextView mUserPhone;
  @Bind(R.id.time)
  TextView mTime;
  @Bind(R.id.physiotherapy_layout)
  LinearLayout mPhysiotherapyLayout;
  @Bind(R.id.orderTime)
  TextView mOrderTime;

  @Bind(R.id.order_detail_header)
  HeaderLayout mOrderDetailHeader;
  @Inject
  MyOrderDetailPresenter mMyOrderDetailPresenter;

  @Bind(R.id.pay)
  Button mPay;

  /**
   * Read from the intent in initView and 0 when the extra is missing; onSuccess fills the screen
   * only for 6 or 0.
   */
  private int category;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_order_detail;
  }

  @Override
  protected void setUpActivityComponent() {
    // The module receives this activity as the contract view, the app-wide component supplies
    // shared dependencies, and inject then sets the @Inject field.
    DaggerMyOrderDetailComponent.builder()
      .myOrderDetailPresenterModule(new MyOrderDetailPresenterModule(this))
      .appComponent(AppApplication.get(this).getAppComponent())
      .build()
      .inject(this);
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    String id =  getIntent().getStringExtra("id");
    category =  getIntent().getIntExtra("category",0);
    mOrderDetailHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
      @Override
      public void onLeftClick() {
        AppManager.getInstance().finishActivity();
      }
    });
    try {
      // With no connection the presenter throws before sending a request, so the screen shows a
      // toast and stays unfilled.
      mMyOrderDetailPresenter.getOrderDetail(id);
    } catch (NoNetWorkAvailableException e) {
      showToast("当前无网络连接");
    }
  }



  @Override
    public void onFailure() {
    }

    @Override
    public void onSuccess(MyOrderDetail data) {
      // Any other category leaves every view untouched and mMyOrderDetail null, so later clicks on
      // the button return early.
      if (category == 6|| category == 0) {
        mMyOrderDetail = data;
        mPhysiotherapyLayout.setVisibility(View.VISIBLE);
        mOrderNumber.setText("订单号："+data.getOrdernumber());
        mName.setText(data.getTitle());
        mPrice.setText(data.getPrice() + "元");
        mRemark.setText(String.format("【%s】", data.getStatus()));
        mTechnicianName.setText(data.getDoctor());
        mPhone.setText(data.getDoctorphone());
        mUsername.setText(data.getCustomername());
        mUserPhone.setText(data.getCustomerphone());
        mTime.setText(data.getAppointment());
        mOrderTime.setText("下单时间："+data.getTime());

        payStatus = data.getPaystatus();
        // The ok checks form a separate if, not chained to the pay check, so the last matching
        // branch decides the button. An order with paystatus 1 and ok 2 shows the confirm label,
        // yet onClick still opens payment because it tests payStatus first. With ok 4 the button
        // is hidden even when paystatus is 1. If none of these cases match, the button keeps its
        // layout visibility.
        if(payStatus ==1){
          mPay.setText("立即支付");
          mPay.setVisibility(View.VISIBLE);
        }if(data.getOk()==2){
            mPay.setText("立即确认");
            mPay.setVisibility(View.VISIBLE);
          }else if(data.getOk() ==3){
            mPay.setText("立即评价");
            mPay.setVisibility(View.VISIBLE);
          }
          else if(data.getOk() ==4){
            mPay.setVisibility(View.GONE);
          }
        okStatus = data.getOk();
      }
    }

  /**
   * Both are cached by the last onSuccess and read by onClick; they stay 0 until then.
   */
  private int payStatus;
  private int okStatus;

  private MyOrderDetail mMyOrderDetail;
  @OnClick(R.id.pay)
  public void onClick() {
    // Stops clicks made before the detail has loaded, or after onSuccess skipped it because of the
    // category.
    if(mMyOrderDetail == null ){
      return;
    }
    // Payment takes priority over the ok checks; the order number and price go to PayActivity as
    // extras.
    if(payStatus ==1){
      Intent intent = new Intent(MyOrderDetailActivity.this, PayActivity.class);
      intent.putExtra("orderNumber",mMyOrderDetail.getOrdernumber());
      intent.putExtra("price",mMyOrderDetail.getPrice());
      startActivity(intent);
    }else if(okStatus==2){
      try {
        // A successful confirm comes back through onConfirmSuccess, which then opens the comment
        // screen.
        mMyOrderDetailPresenter.userConfirm(mMyOrderDetail.getId());
      } catch (NoNetWorkAvailableException e) {
        showToast("当前无网络连接");
      }
    }else if(okStatus==3){
//    立即评价
      Intent intent = new Intent(this, UserCommentActivity.class);
      intent.putExtra("id",mMyOrderDetail.getId());
      intent.putExtra("technicianId",mMyOrderDetail.getDoctorid());
      intent.putExtra("technician",mMyOrderDetail.getDoctor());
      intent.putExtra("pic",mMyOrderDetail.getDoctorpic());
      openActivity(intent);
    }
  }

  @Override
  public void onConfirmSuccess(Code data) {
    showToast("确认完成");
    Intent intent = new Intent(MyOrderDetailActivity.this, UserCommentActivity.class);
    intent.putExtra("id",mMyOrderDetail.getId());
    intent.putExtra("technicianId",mMyOrderDetail.getDoctorid());
    intent.putExtra("technician",mMyOrderDetail.getDoctor());
    intent.putExtra("pic",mMyOrderDetail.getDoctorpic());
    openActivity(intent);
  }


}

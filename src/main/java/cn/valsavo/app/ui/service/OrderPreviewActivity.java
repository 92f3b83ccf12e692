/*
 * Shows a summary of a service order built from Intent extras, lets the user pick a coupon, and
 * submits the order. initView copies the extras into fields and fills the views. A coupon reaches
 * this screen through the Otto bus as a CouponEvent, which stores it and recomputes the displayed
 * total. The order button calls the presenter's order for type 3 or saveOrder otherwise, and the
 * presenter answers through the onSuccess callbacks, which open payment or the order list. The bus
 * registration made in initView is undone in onDestroy.
 */
package cn.valsavo.app.ui.service;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Coupon;
import cn.valsavo.app.entity.MySecKillSuccess;
import cn.valsavo.app.entity.OrderResult;
import cn.valsavo.app.event.CouponEvent;
import cn.valsavo.app.injection.component.DaggerOrderPreviewComponent;
import cn.valsavo.app.injection.module.OrderPreviewPresenterModule;
import cn.valsavo.app.pay.PayActivity;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.mine.order.OrderActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.imageloader.CircleTransfrom;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * 订单预览
 */
public class OrderPreviewActivity extends BaseActivity implements OrderPreviewContract.View {

    /**
     * View fields are filled by the binder, so they must stay package-visible and keep these
     * names.
     */
    @Bind(R.id.order_detail_header)
    HeaderLayout mOrderDetailHeader;
    @Bind(R.id.avatar)
    ImageView mAvatar;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.time)
    TextView mTime;
    @Bind(R.id.price)
    TextView mPrice;
    @Bind(R.id.sales_price)
    TextView mSalesPrice;
    @Bind(R.id.technician)
    TextView mTechnician;
    @Bind(R.id.customer_name)
    TextView mCustomerName;
    @Bind(R.id.order)
    Button mOrder;
    @Bind(R.id.coupon)
    TextView mCoupon;
    @Bind(R.id.phone)
    TextView mPhone;
    @Bind(R.id.location)
    TextView mLocation;
    @Bind(R.id.remark)
    TextView mRemark;
    @Bind(R.id.total)
    TextView mTotal;
    @Bind(R.id.technician_fee)
    TextView mTechnicianFee;
    @Bind(R.id.coupon_fee)
    TextView couponFee;
    /**
     * Filled by OrderPreviewActivity_MembersInjector when setUpActivityComponent injects; they are
     * null before that.
     */
    @Inject
    Bus mBus;
    @Inject
    OrderPreviewPresenter mOrderPreviewPresenter;
    @Inject
    SharePrefUtils mSharePrefUtils;
    /**
     * Copied from the launching Intent in initView; any extra that is absent leaves its field
     * null.
     */
    private String id;
    private String pic;
    private String name;
    /**
     * time is the value sent with the order, while mShowTime is only displayed.
     */
    private String time;
    private String mShowTime;
    /**
     * The undiscounted total as text; onCouponEvent parses it with BigDecimal, so it must hold a
     * plain decimal number.
     */
    private String total;
    private String price;
    private String salesPrice;
    private String technician;
    private String technicianId;
    private String phone;
    private String address;
    private String remark;
    private String customerName;
    /**
     * Stays null until a CouponEvent arrives.
     */
    private Coupon coupon;
    /**
     * Defaults to 1 when the extra is missing; 3 selects the sid-based order call and hides the
     * coupon row.
     */
    private int type;
    private String sid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_preview;
    }

    @Override
    protected void setUpActivityComponent() {
        // The module receives this activity as the view, the app component supplies shared
        // dependencies, and inject fills mBus, the presenter and the preferences; initView uses
        // mBus, so injection has to run before it.
        DaggerOrderPreviewComponent
                .builder()
                .orderPreviewPresenterModule(new OrderPreviewPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration lets onCouponEvent receive events; onDestroy unregisters.
        mBus.register(this);
        mOrderDetailHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });

        type = getIntent().getIntExtra("type", 1);
        if (type == 3) {
            sid = getIntent().getStringExtra("sid");
            // The type 3 path always sends "0" as the coupon id, so the coupon picker is hidden.
            mCoupon.setVisibility(View.GONE);
        }
        id = getIntent().getStringExtra("id");
        pic = getIntent().getStringExtra("pic");
        name = getIntent().getStringExtra("name");
        time = getIntent().getStringExtra("time");
        mShowTime = getIntent().getStringExtra("mShowTime");
        price = getIntent().getStringExtra("price");
        salesPrice = getIntent().getStringExtra("salesPrice");
        technician = getIntent().getStringExtra("technician");
        phone = getIntent().getStringExtra("mobilePhone");
        address = getIntent().getStringExtra("address");
        remark = getIntent().getStringExtra("remark");
        customerName = getIntent().getStringExtra("customerName");
        technicianId = getIntent().getStringExtra("technicianId");
        String technicianFee = getIntent().getStringExtra("technicianFee");

        // Only the exact string "0" hides the fee row; any other value, such as "0.00", is shown
        // through the format.
        if ("0".equals(technicianFee)) {
            mTechnicianFee.setVisibility(View.GONE);
        } else {
            mTechnicianFee.setText(String.format("专家费：￥%s", technicianFee));
        }

        Picasso.with(this)
                .load(pic)
                .transform(new CircleTransfrom())
                .into(mAvatar);
        mName.setText(name);
        mTime.setText(mShowTime);
        total = getIntent().getStringExtra("total");

        // With a sales price present, the list price is struck through and the sales price is
        // shown beside it.
        if (!TextUtils.isEmpty(salesPrice)) {
            mPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mSalesPrice.setText("¥" + salesPrice);
            mSalesPrice.setVisibility(View.VISIBLE);
        }
        // The unmodified total is shown until a coupon event changes it.
        mTotal.setText(String.format("合计：￥%s", total));

        // The strike-through flag is set on the view's paint, so it applies to this text even
        // though the text is set afterwards.
        mPrice.setText(price);
        mTechnician.setText(technician);
        mCustomerName.setText("姓名：" + customerName);
        mPhone.setText("电话：" + phone);
        mLocation.setText("地址：" + address);
        mRemark.setText("备注：" + remark);
    }

    @OnClick({R.id.order, R.id.coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.coupon:
                // Only the product id is passed and no result is awaited; a chosen coupon only
                // reaches this screen if it is posted on the bus as a CouponEvent.
                Intent intent = new Intent(this, SelectCouponActivity.class);
                intent.putExtra("id", id);
                openActivity(intent);
                break;
            case R.id.order:
                try {
                    if (type == 3) {
                        // This path sends sid and a fixed "0" coupon id whatever coupon is stored.
                        mOrderPreviewPresenter.order(sid, id, technicianId, "0", time,
                                phone, customerName, address, remark);
                    } else {
                        // A coupon id is sent only when a coupon is stored and its price is not
                        // "0"; for example, a coupon priced "0" falls through and "0" is sent.
                        if (coupon != null && !"0".equals(coupon.getPrice())) {
                            // 使用优惠券
                            mOrderPreviewPresenter.saveOrder(id, technicianId, coupon.getId(), time, phone,
                                    customerName, address, remark);
                        } else {
                            mOrderPreviewPresenter.saveOrder(id, technicianId, "0", time, phone,
                                    customerName, address, remark);
                        }
                    }
                } catch (NoNetWorkAvailableException e) {
                    // Both presenter calls declare NoNetWorkAvailableException; it is handled only
                    // by a toast, and the user must tap again.
                    showToast("当前网络无连接");
                }
                break;
        }
    }

    @Subscribe
    public void onCouponEvent(CouponEvent event) {
        // The coupon is stored first so a later order tap sees it, including one priced "0".
        coupon = event.getCoupon();
        // A price of "0" works as clearing the coupon: it takes the else branch and restores the
        // original texts.
        if (!"0".equals(event.getCoupon().getPrice())) {
            couponFee.setText(String.format("优惠券：￥-%s", coupon.getPrice()));
            mCoupon.setText("优惠券：" + coupon.getTitle() + coupon.getPrice() + "元");

            BigDecimal totalAmount = new BigDecimal(total);
            BigDecimal couponAmount = new BigDecimal(coupon.getPrice());
            // The discount applies only when the total is strictly greater; total 50 with coupon
            // 50 gives compareTo 0, so 0 is shown, as it is for total 30 with coupon 50.
            if (totalAmount.compareTo(couponAmount) > 0) {
                // The discounted total keeps its fraction. For example, 99.5 - 20 gives 79.5.
                mTotal.setText(String.format("合计：￥%s", totalAmount.subtract(couponAmount).toPlainString()));
            } else {
                mTotal.setText(String.format("合计：￥%d", 0));
            }
        } else {
            // Restoring the unchanged total undoes any discount shown by an earlier coupon.
            couponFee.setText("");
            mCoupon.setText("可用优惠券");
            mTotal.setText(String.format("合计：￥%s", total));
        }
    }

    @Override
    public void onSuccess(OrderResult data) {
        // Status 0 goes to payment with the order number and price; any other status is treated as
        // already paid.
        if (data.getStatus() == 0) {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("orderNumber", data.getOrdernumber());
            intent.putExtra("price", data.getPrice());
            openActivity(intent);
        } else {
            showToast("已支付成功");
            Intent intent = new Intent(this, OrderActivity.class);
            // CLEAR_TOP means an OrderActivity already in the task is brought forward with the
            // activities above it removed.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            openActivity(intent);
        }
    }

    @Override
    public void onSuccess(MySecKillSuccess data) {
        // The sid-based order always continues to payment, with no status check.
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("orderNumber", data.getOrdernumber());
        intent.putExtra("price", data.getPrice());
        openActivity(intent);
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onOrderFailure() {

    }

    @Override
    protected void onDestroy() {
        // The "selectedCoupon" preference key is removed together with the bus registration, both
        // before the superclass teardown.
        mSharePrefUtils.removeKey("selectedCoupon");
        mBus.unregister(this);
        super.onDestroy();

    }
}

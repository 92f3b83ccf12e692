/*
 * Shows a company coupon for group purchase and lets a logged-in user go on to order it.
 * setUpActivityComponent builds the Dagger component that fills the presenter and preference
 * fields, and initView asks the presenter for the coupon. onSuccess stores the coupon and fills
 * the views, and the order button forwards its picture, title and price to GroupOrderActivity.
 */
package cn.valsavo.app.ui.group;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.CompanyCoupon;
import cn.valsavo.app.injection.component.DaggerGroupPurchaseComponent;
import cn.valsavo.app.injection.module.GroupPurchasePresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.imageloader.CircleTransfrom;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

@Deprecated
public class GroupPurchaseActivity extends BaseActivity implements GroupPurchaseContract.View {

    @Bind(R.id.group_purchase_header)
    HeaderLayout mGroupPurchaseHeader;
    @Bind(R.id.avatar)
    ImageView mAvatar;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.price)
    TextView mPrice;
    @Bind(R.id.description)
    TextView mDescription;
    @Bind(R.id.slogan)
    TextView mSlogan;
    @Bind(R.id.content)
    WebView mContent;
    @Bind(R.id.order)
    Button mOrder;
    @Inject
    GroupPurchasePresenter mGroupPurchasePresenter;
    @Inject
    SharePrefUtils mSharePrefUtils;
    /**
     * Holds the last coupon received; it stays null until onSuccess runs, and onClick relies on
     * that to ignore taps before data has loaded.
     */
    private CompanyCoupon mCoupon;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_purchase;
    }

    @Override
    protected void setUpActivityComponent() {
        // The presenter module receives this activity as the view, so the presenter calls back
        // into onSuccess and onFailure here.
        DaggerGroupPurchaseComponent.builder()
                .groupPurchasePresenterModule(new GroupPurchasePresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mGroupPurchaseHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });

        // Only the offline case is caught here; it shows a toast and the screen is left without
        // coupon data.
        try {
            mGroupPurchasePresenter.getCouponInfo();
        } catch (NoNetWorkAvailableException e) {
            showToast("当前无网络");
        }
    }

    /**
     * Does nothing, so after a failed request mCoupon stays null and no view is updated.
     */
    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(CompanyCoupon data) {
        mCoupon = data;
        // The order button is made visible only once coupon data has arrived.
        mOrder.setVisibility(android.view.View.VISIBLE);
        Picasso.with(this).load(data.getPic()).transform(new CircleTransfrom()).into(mAvatar);
        mName.setText(data.getTitle());
        mDescription.setText(data.getContent());
        mSlogan.setText(data.getSlogan());
        // The price is inserted as text between the yuan sign and the unit, so a price of 99 shows
        // as ¥99元.
        mPrice.setText(String.format("¥%s元", data.getPrice()));
        // With a null base URL, the precautions string is rendered as HTML in UTF-8 with no page
        // origin.
        mContent.loadDataWithBaseURL(null, data.getPrecautions(), "text/html", "UTF-8", null);
    }

    @OnClick(R.id.order)
    public void onClick() {
        // Login state comes from the stored login_status flag; a user who is not logged in gets a
        // toast and is sent to LoginActivity, and the coupon is not checked.
        if (mSharePrefUtils.getBoolean("login_status")) {
            if (mCoupon != null) {
                Intent intent = new Intent(this, GroupOrderActivity.class);
                intent.putExtra("pic", mCoupon.getPic());
                intent.putExtra("title", mCoupon.getTitle());
                intent.putExtra("price", mCoupon.getPrice());
                openActivity(intent);
            }
        } else {
            showToast("请先登录");
            openActivity(LoginActivity.class);
        }
    }
}

/*
 * Shows one treatment item and lets the user order it. initView reads id, type and, for type 3,
 * sid from the launching intent. Only type 2 asks the presenter to fetch the item. The presenter
 * calls back onTreatmentSuccess, which fills the views and caches the item's fields. onClick later
 * forwards those cached fields to the order screen, or sends a user who is not logged in to login.
 * Because the cached fields are set only on success, they stay null until a fetch succeeds.
 */
package cn.valsavo.app.ui.physiotherapy;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Physiotherapy;
import cn.valsavo.app.injection.component.DaggerPhysiotherapyDetailComponent;
import cn.valsavo.app.injection.module.PhysiotherapyDetailPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.ui.service.PhysiotherapyOrderActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.imageloader.CircleTransfrom;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

@Deprecated
public class PhysiotherapyDetailActivity extends BaseActivity implements PhysiotherapyDetailContract.View {

    @Inject
    PhysiotherapyDetailPresenter mPhysiotherapyDetailPresenter;
    @Inject
    SharePrefUtils mSharePrefUtils;
    @Bind(R.id.physiotherapy_detail_header)
    HeaderLayout mPhysiotherapyDetailHeader;
    @Bind(R.id.avatar)
    ImageView mAvatar;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.time)
    TextView mTime;
    @Bind(R.id.price)
    TextView mPrice;
    @Bind(R.id.content)
    WebView mContent;
    @Bind(R.id.order)
    Button mOrder;

    /**
     * These cached copies of the fetched item are written by onTreatmentSuccess and read by
     * onClick.
     */
    private String id;
    private String name;
    private String time;
    private String pic;
    private String price;
    /**
     * Read from the intent with a default of 1. The value 2 triggers the fetch and 3 additionally
     * carries sid.
     */
    private int type;
    private String sid;
    @Bind(R.id.sales_price)
    TextView mSalesPrice;
    private String salesPrice;
    /**
     * Stays 0 until a fetch succeeds. With type 2, a click while status is 0 does nothing.
     */
    private int status;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_physiotherapy_detail;
    }

    /**
     * Builds the screen's Dagger component with this activity as the view given to the presenter
     * module, then injects the presenter and preference fields. initView depends on both being
     * set.
     */
    @Override
    protected void setUpActivityComponent() {
        DaggerPhysiotherapyDetailComponent.builder()
                .physiotherapyDetailPresenterModule(new PhysiotherapyDetailPresenterModule(this)).appComponent(AppApplication.get(this).getAppComponent()).build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 1);
        if (type == 3) {
            sid = getIntent().getStringExtra("sid");
        }
        mPhysiotherapyDetailHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        // The presenter throws NoNetWorkAvailableException before sending any request. Catching it
        // here turns it into a "no network" toast instead of a crash.
        try {
            if (type == 2) {
                mPhysiotherapyDetailPresenter.treatmentView(id);
            }
        } catch (NoNetWorkAvailableException e) {
            showToast("当前无网络");
        }
    }

    @Override
    public void onTreatmentSuccess(Physiotherapy data) {
        pic = data.getPic();
        name = data.getTitle();
        time = data.getDuration();
        price = data.getPrice();
        salesPrice = data.getSalesprice();

        mOrder.setVisibility(android.view.View.VISIBLE);
        // Picasso loads the picture into mAvatar asynchronously, applying a CircleTransfrom
        // transform.
        Picasso.with(this).load(data.getPic()).transform(new CircleTransfrom()).into(mAvatar);
        mName.setText(data.getTitle());
        mTime.setText(data.getDuration() + "分钟");
        // When a sales price exists, the regular price is struck through and the sales price is
        // shown. For example, price 200 and salesprice 150 show a struck "200元" next to "¥150".
        if (!TextUtils.isEmpty(data.getSalesprice())) {
            mPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mSalesPrice.setText("¥" + data.getSalesprice());
            mSalesPrice.setVisibility(android.view.View.VISIBLE);
        }

        mPrice.setText(data.getPrice() + "元");
        // Content is treated as HTML in UTF-8.
        mContent.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);

        status = data.getStatus();

        // A status of 1 labels the button 购买 (buy), and any other value labels it 预约 (book).
        if (data.getStatus() == 1) {
            mOrder.setText("购买");
        } else {
            mOrder.setText("预约");
        }

    }

    @Override
    public void onTreatmentFailure() {

    }

    /**
     * login_status is read from preferences on every click. A logged-in user goes to
     * PhysiotherapyOrderActivity with this screen's id and type, sid for type 3, and the cached
     * item fields. Anyone else sees a login toast and is sent to LoginActivity.
     */
    @OnClick(R.id.order)
    public void onClick() {
        if (type == 2 && status == 0) {

        } else {
            if (mSharePrefUtils.getBoolean("login_status")) {
                Intent intent = new Intent(this, PhysiotherapyOrderActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("type", type);
                if (type == 3) {
                    intent.putExtra("sid", sid);
                }
                intent.putExtra("pic", pic);
                intent.putExtra("name", name);
                intent.putExtra("time", time);
                intent.putExtra("price", price);
                intent.putExtra("salesPrice", salesPrice);
                openActivity(intent);
            } else {
                showToast("请先登录");
                openActivity(LoginActivity.class);
            }
        }
    }
}

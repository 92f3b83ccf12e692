/*
 * Shows one group-buy item. initView reads the item id from the launching intent and asks the
 * injected presenter to load it. The presenter calls back into onSuccess, which fills the image,
 * title, prices and HTML body and makes the order button visible. Tapping order requires a stored
 * login flag and a loaded detail. It then passes the id and display fields on to
 * GroupBuyOrderActivity. Dependencies come from a Dagger component built in
 * setUpActivityComponent, with this activity serving as the presenter's view.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.GroupBuyDetail;
import cn.valsavo.app.injection.component.DaggerGroupDetailComponent;
import cn.valsavo.app.injection.module.GroupDetailPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

@Deprecated
public class GroupDetailActivity extends BaseActivity implements GroupDetailContract.View{

    @Inject
    GroupDetailPresenter mGroupDetailPresenter;
    @Inject
    SharePrefUtils mSharePrefUtils;

    @Bind(R.id.group_detail_header)
    HeaderLayout mGroupDetailHeader;
    @Bind(R.id.pic)
    ImageView mPic;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.market_price)
    TextView mMarketPrice;
    @Bind(R.id.sale_price)
    TextView mSalePrice;
    @Bind(R.id.detail)
    WebView mDetail;
    @Bind(R.id.order)
    Button mOrder;

    /**
     * Stays null until onSuccess runs; onClick uses this null check to ignore taps made before the
     * detail has arrived.
     */
    private GroupBuyDetail mGroupBuyDetail;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected void setUpActivityComponent() {
        // The module is given this activity, so the presenter's view callbacks land here; inject
        // fills mGroupDetailPresenter and mSharePrefUtils.
        DaggerGroupDetailComponent.builder()
                .groupDetailPresenterModule(new GroupDetailPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // If the extra is missing, id is null and is still passed to the presenter and later to
        // the order screen.
        id=getIntent().getStringExtra("id");
        mGroupDetailHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        // When offline only a toast is shown and the load is not retried, so the page stays
        // unfilled until the activity is reopened.
        try {
            mGroupDetailPresenter.groupBuyDetail(id);
        } catch (NoNetWorkAvailableException e) {
            showToast("网络无连接");
        }
    }

    @OnClick(R.id.order)
    public void onClick() {
        // Without a true login_status flag the user gets a toast and is sent to LoginActivity
        // instead of the order screen.
        if(mSharePrefUtils.getBoolean("login_status")){
            if(mGroupBuyDetail!=null){
                // The order screen gets the same id this activity was opened with, plus picture,
                // title and both prices taken from the loaded detail.
                Intent intent=new Intent(this,GroupBuyOrderActivity.class);
                intent.putExtra("id",id);
                intent.putExtra("pic",mGroupBuyDetail.getPic());
                intent.putExtra("title",mGroupBuyDetail.getTitle());
                intent.putExtra("originalPrice",mGroupBuyDetail.getOriginalprice());
                intent.putExtra("price",mGroupBuyDetail.getPrice());
                openActivity(intent);
            }
        }else{
            showToast("请先登录");
            openActivity(LoginActivity.class);
        }
    }

    @Override
    public void onSuccess(GroupBuyDetail data) {
        mGroupBuyDetail=data;
        // The order button is made visible only here, after a successful load.
        mOrder.setVisibility(View.VISIBLE);
        Picasso.with(this).load(data.getPic()).into(mPic);
        mName.setText(data.getTitle());
        // For example an original price of 99 and a price of 79 display as a struck-through "99元"
        // and "¥79".
        mMarketPrice.setText(data.getOriginalprice()+"元");
        // setFlags replaces all of the paint's flags with strike-through alone, rather than adding
        // to the existing ones.
        mMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mSalePrice.setText("¥"+data.getPrice());
        // The HTML content is loaded as a data string in UTF-8.
        mDetail.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
    }

    @Override
    public void onFailure() {

    }
}

/*
 * Shows one technician's profile. It reads the technician id from the launching intent, asks the
 * injected presenter for the details and, when they arrive, fills the avatar, the text fields and
 * an HTML description. initView depends on the presenter injected in setUpActivityComponent and on
 * the bound view fields, so both must be in place before it runs.
 */
package cn.valsavo.app.ui.physiotherapy;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.TechnicianDetail;
import cn.valsavo.app.injection.component.DaggerTechnicianDetailComponent;
import cn.valsavo.app.injection.module.TechnicianDetailPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.imageloader.CircleTransfrom;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

@Deprecated
public class TechnicianDetailActivity extends BaseActivity implements TechnicianDetailContract.View {

    @Inject
    TechnicianDetailPresenter mTechnicianDetailPresenter;

    @Bind(R.id.technician_detail_header)
    HeaderLayout mTechnicianDetailHeader;

    @Bind(R.id.avatar)
    ImageView mAvatar;

    @Bind(R.id.name)
    TextView mName;

    @Bind(R.id.level)
    TextView mLevel;

    @Bind(R.id.age)
    TextView mAge;

    @Bind(R.id.gender)
    TextView mGender;

    @Bind(R.id.workAge)
    TextView mWorkAge;

    @Bind(R.id.order_number)
    TextView mOrderNumber;

    @Bind(R.id.comment_number)
    TextView mCommentNumber;

    @Bind(R.id.price)
    TextView mPrice;

    @Bind(R.id.webView)
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_technician_detail;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds the component from a module that receives this activity as the view, plus the
        // application's shared component, then injects the presenter field.
        DaggerTechnicianDetailComponent.builder()
                .technicianDetailPresenterModule(new TechnicianDetailPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra("id");

        mTechnicianDetailHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });

        // The fixed 1 is the types argument. When the view reports no network, the presenter
        // throws before any request is made and a toast is shown instead.
        try {
            mTechnicianDetailPresenter.getTechnicianDetail(id,1);
        } catch (NoNetWorkAvailableException e) {
            showToast("当前无网络");
        }
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(TechnicianDetail data) {
        // Picasso loads the picture asynchronously, applies CircleTransfrom and sets the result on
        // mAvatar, so the image may appear after the text fields below.
        Picasso.with(this)
                 .load(data.getPic())
                 .transform(new CircleTransfrom())
                 .into(mAvatar);
        mName.setText(data.getName());
        mLevel.setText(data.getLevel());
        // Age, years, price and order count are each joined with a unit suffix; the comment
        // counter shows the good-percentage value as is.
        mAge.setText(data.getAge() + "岁");
        mGender.setText(data.getSex());
        mWorkAge.setText(data.getYears() + "年工作经验");
        mPrice.setText(data.getPrice() + "元/次");
        mOrderNumber.setText(data.getOrdernumber() + "单");
        mCommentNumber.setText(data.getGoodpercentage());
        // The content is loaded as HTML in UTF-8.
        mWebView.loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
    }
}

/*
 * Screen where the user types a coupon code and submits it: the injected AddCouponPresenter
 * receives this activity as its view, the confirm button passes the typed text to it, and a
 * successful result shows a toast and closes the screen. The header's left button also closes it.
 */
package cn.valsavo.app.ui.mine.coupon;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.injection.component.mine.DaggerAddCouponComponent;
import cn.valsavo.app.injection.module.mine.AddCouponPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;

import javax.inject.Inject;

public class AddCouponActivity extends BaseActivity implements AddCouponContract.View {


    @Inject AddCouponPresenter mAddCouponPresenter;

    @Bind(R.id.add_coupon_header) HeaderLayout mAddCouponHeader;
    @Bind(R.id.coupon) EditText mCoupon;
    @Bind(R.id.confirm) Button mConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_coupon;
    }

    /**
     * The presenter module gets this activity as the contract View and the app-wide component
     * supplies shared dependencies; mAddCouponPresenter stays null until inject(this) runs.
     */
    @Override
    protected void setUpActivityComponent() {
        DaggerAddCouponComponent.builder()
                .addCouponPresenterModule(new AddCouponPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAddCouponHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
    }


    @Override
    public void onSuccess(Code code) {
        showToast("添加成功");
        AppManager.getInstance().finishActivity();
    }

    @Override
    public void onFailure() {

    }

    @OnClick(R.id.confirm)
    public void onClick() {
        try {
            // An empty code is handled inside the presenter, which shows its own toast, so only
            // the no-network case comes back here as an exception.
            mAddCouponPresenter.addCoupon(mCoupon.getText().toString());
        } catch (NoNetWorkAvailableException e) {
            showToast(getString(R.string.no_net_txt));
        }
    }
}

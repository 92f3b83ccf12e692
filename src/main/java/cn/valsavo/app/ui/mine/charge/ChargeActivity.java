/*
 * Screen where the user types an amount and starts a recharge. setUpActivityComponent injects a
 * ChargePresenter built with this activity as its view. onClick checks the text field and passes
 * the raw string to the presenter, which later calls back onSuccess or onFailure. On success the
 * returned order's number and price are forwarded to PayActivity.
 */
package cn.valsavo.app.ui.mine.charge;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.OrderResult;
import cn.valsavo.app.injection.component.mine.DaggerChargeComponent;
import cn.valsavo.app.injection.module.mine.ChargePresenterModule;
import cn.valsavo.app.pay.PayActivity;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;

import javax.inject.Inject;

public class ChargeActivity extends BaseActivity implements ChargeContract.View {

    @Bind(R.id.charge_header)
    HeaderLayout mChargeHeader;
    @Bind(R.id.money_edit)
    EditText mMoneyEdit;
    @Bind(R.id.charge)
    Button mCharge;

    @Inject
    ChargePresenter mChargePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge;
    }

    /**
     * Builds the charge component from the app-wide component and a module holding this activity,
     * then injects it; mChargePresenter stays null until this has run.
     */
    @Override
    protected void setUpActivityComponent() {
        DaggerChargeComponent.builder()
                .chargePresenterModule(new ChargePresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mChargeHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
    }

    @Override
    public void onFailure() {

    }

    /**
     * Copies the order number and price from the server result into intent extras, together with a
     * fixed type of 1.
     */
    @Override
    public void onSuccess(OrderResult data) {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("orderNumber", data.getOrdernumber());
        intent.putExtra("price", data.getPrice());
        intent.putExtra("type", 1);
        openActivity(intent);
    }

    @OnClick(R.id.charge)
    public void onClick() {
        // Empty text shows a toast and sends no request; any non-empty text, even non-numeric
        // text, is passed on unchanged.
        if (TextUtils.isEmpty(mMoneyEdit.getText().toString())) {
            showToast("请输入金额");
            return;
        }

        // The presenter throws before subscribing when the view reports no network, so this catch
        // only turns that case into a toast; request errors arrive later through onFailure.
        try {
            mChargePresenter.charge(mMoneyEdit.getText().toString());
        } catch (NoNetWorkAvailableException e) {
            showToast("当前无网络连接");
        }

    }
}

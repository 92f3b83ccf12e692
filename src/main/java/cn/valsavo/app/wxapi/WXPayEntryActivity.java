/*
 * Receives the payment response from the WeChat SDK and sends the user on from there. It creates
 * the API in initView and hands it each incoming intent, including ones sent later through
 * onNewIntent, with this activity as the handler. A successful payment makes the presenter ask the
 * server about the order in PayPresenter.ORDER_NUMBER, and that result comes back through
 * onSuccess or onFailure. Cancel, error and the server outcome each end by opening OrderActivity
 * with CLEAR_TOP and finishing through AppManager.
 */
package cn.valsavo.app.wxapi;

import android.content.Intent;
import android.os.Bundle;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.injection.component.DaggerPayResultComponent;
import cn.valsavo.app.injection.module.PayResultPresenterModule;
import cn.valsavo.app.pay.presenter.PayPresenter;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.mine.order.OrderActivity;
import cn.valsavo.app.util.AppManager;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import javax.inject.Inject;

/**
 * Description 微信支付结果回调
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler,PayResultContract.View {

    private static final String TAG = "WXPayEntryActivity";

    /**
     * Set in initView; onNewIntent uses it, so initView must already have run.
     */
    private IWXAPI api;

    /**
     * Set by the members injector when setUpActivityComponent calls inject.
     */
    @Inject
    PayResultPresenter mPayResultPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.pay_result;
    }

    @Override
    protected void setUpActivityComponent() {
        // The module receives this activity, so the presenter built by the component holds this
        // activity as its view.
        DaggerPayResultComponent.builder()
                .payResultPresenterModule(new PayResultPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        api = WXAPIFactory.createWXAPI(this, PayPresenter.WX_APPID);
        api.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the new payment intent
        // rather than the one that started the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay-type responses are handled; other response types, and error codes other than 0,
        // -1 and -2, fall through and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //  resp.errCode = 0    支付成功
            //  resp.errCode = -1   支付错误
            //  resp.errCode = -2   支付取消
            if (resp.errCode == 0) {
                try {
                    mPayResultPresenter.getPayResult(PayPresenter.ORDER_NUMBER);
                } catch (NoNetWorkAvailableException e) {
                    // Without a network the activity shows a toast and stays open, because no
                    // callback will finish it.
                    showToast("当前无网络连接");
                }
            } else if (resp.errCode == -2) {

                showToast("支付取消");
                Intent intent = new Intent(this,OrderActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // CLEAR_TOP removes activities above an existing OrderActivity, and then
                // AppManager finishes an activity.
                openActivity(intent);
                AppManager.getInstance().finishActivity();

            } else if (resp.errCode == -1) {

                showToast("支付失败");
                Intent intent = new Intent(this,OrderActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                openActivity(intent);
                AppManager.getInstance().finishActivity();

            }
        }

    }

    @Override
    public void onFailure() {

        showToast("支付失败");
        Intent intent = new Intent(this,OrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openActivity(intent);
        AppManager.getInstance().finishActivity();
    }

    @Override
    public void onSuccess(Code data) {

        Intent intent = new Intent(this,OrderActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openActivity(intent);
        AppManager.getInstance().finishActivity();
    }
}

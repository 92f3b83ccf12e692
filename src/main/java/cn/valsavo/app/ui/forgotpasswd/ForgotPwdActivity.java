/*
 * Screen for resetting a password with a phone number and an SMS code. The code button checks the
 * phone field, locks itself behind a 60-second countdown and asks the presenter to send a code.
 * The modify button passes all four field values to the presenter, which validates them and calls
 * passwordForgotSuccess to close the screen. Both presenter calls may throw
 * NoNetWorkAvailableException, and this class turns it into a toast.
 */
package cn.valsavo.app.ui.forgotpasswd;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.ModifyPassword;
import cn.valsavo.app.injection.component.DaggerForgotPwdComponent;
import cn.valsavo.app.injection.module.ForgotPwdPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;

import javax.inject.Inject;

public class ForgotPwdActivity extends BaseActivity implements ForgotPwdContract.View {

    @Bind(R.id.find_password_header)
    HeaderLayout mFindPasswordHeader;

    @Bind(R.id.phone_et)
    EditText mPhoneEt;

    @Bind(R.id.modify_password_et)
    EditText mModifyPasswordEt;

    @Bind(R.id.confirm_password_et)
    EditText mConfirmPasswordEt;

    @Bind(R.id.validate_code_et)
    EditText mValidateCodeEt;

    @Bind(R.id.request_code_btn)
    Button mRequestCodeBtn;

    @Bind(R.id.modify_btn)
    Button mModifyBtn;

    /**
     * Null until the first code request; a new timer is created on each request and cancelled in
     * onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    @Inject
    ForgotPwdPresenter mForgotPwdPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_pwd;
    }

    @Override
    protected void setUpActivityComponent() {
        // Uses this activity as the view for ForgotPwdPresenterModule and the application's
        // component as parent, then injects mForgotPwdPresenter.
        DaggerForgotPwdComponent.builder().forgotPwdPresenterModule(new ForgotPwdPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mFindPasswordHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });

    }

    @OnClick({R.id.request_code_btn, R.id.modify_btn})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.request_code_btn:
                // An empty phone number stops here, before the button is disabled, so no countdown
                // starts.
                if(TextUtils.isEmpty(mPhoneEt.getText().toString())){
                    showToast("请输入手机号");
                    return;
                }
                mRequestCodeBtn.setBackgroundColor(Color.parseColor("#e2e2e2"));
                mRequestCodeBtn.setEnabled(false);
                // 60000 ms total with 1000 ms ticks; the label shows whole seconds left, e.g.
                // 42700 ms remaining gives 42700/1000 = 42.
                mCountDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mRequestCodeBtn.setText("剩余"+millisUntilFinished/1000+"秒");
                    }

                    @Override
                    public void onFinish() {
                        mRequestCodeBtn.setBackgroundColor(Color.parseColor("#21c0ae"));
                        mRequestCodeBtn.setEnabled(true);
                        mRequestCodeBtn.setText("再次获取");
                    }
                };
                // The countdown starts before sendMessage, so it keeps running even when that call
                // throws for lack of network.
                mCountDownTimer.start();

                try {
                    mForgotPwdPresenter.sendMessage(mPhoneEt.getText().toString());
                } catch (NoNetWorkAvailableException e) {
                    showToast(getString(R.string.no_network_txt));
                }
                break;

            case R.id.modify_btn:
                try {
                    // Values are passed as typed; the presenter does the empty and match checks
                    // and shows its own toasts.
                    mForgotPwdPresenter.forgotPassword(mPhoneEt.getText().toString(), mValidateCodeEt.getText().toString(), mModifyPasswordEt.getText().toString(), mConfirmPasswordEt.getText().toString());
                } catch (NoNetWorkAvailableException e) {
                    showToast(getString(R.string.no_network_txt));
                }
                break;

        }
    }

    @Override
    public void messageSendedSuccess(Code code) {
        showToast("发送成功");
    }

    @Override
    public void messageSendedFailure() {

    }

    @Override
    public void passwordForgotSuccess(ModifyPassword data) {
        showToast("密码重置成功");
        AppManager.getInstance().finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps the timer from touching the button after the screen is destroyed;
        // nulling it means a second call does nothing.
        if(mCountDownTimer != null){
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}

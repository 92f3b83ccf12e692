/*
 * Drives the sign-up screen: it builds its presenter through a Dagger component, reads the phone,
 * password, confirmation and code fields on button taps, and hands them to the presenter, which
 * calls back into the View methods here. Tapping request-code with a non-empty phone disables that
 * button for a 60-second countdown and asks the presenter to send a code. Tapping register passes
 * all four fields for the presenter to validate. A missing network comes back as
 * NoNetWorkAvailableException and is shown as a toast, and the countdown timer is cancelled in
 * onDestroy.
 */
package cn.valsavo.app.ui.signup;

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
import cn.valsavo.app.injection.component.DaggerRegisterComponent;
import cn.valsavo.app.injection.module.RegisterPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterContract.View {

    /**
     * Set by the inject call in setUpActivityComponent, so it is null until that has run.
     */
    @Inject
    RegisterPresenter mRegisterPresenter;

    @Bind(R.id.register_header)
    HeaderLayout mRegisterHeader;
    @Bind(R.id.phone_et)
    EditText mPhoneEt;
    @Bind(R.id.new_password_et)
    EditText mNewPasswordEt;
    @Bind(R.id.confirm_password_et)
    EditText mConfirmPasswordEt;
    @Bind(R.id.validate_code_et)
    EditText mValidateCodeEt;
    @Bind(R.id.request_code_btn)
    Button mRequestCodeBtn;
    private CountDownTimer mCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void setUpActivityComponent() {
        // The module receives this activity as the RegisterContract.View, so the presenter it
        // provides reports its results back to this same instance.
        DaggerRegisterComponent.builder()
                .registerPresenterModule(new RegisterPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The header's left button goes through AppManager's no-argument finishActivity instead of
        // calling finish() directly.
        mRegisterHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
    }

    @Override
    public void messageSendedFailure() {

    }

    @Override
    public void messageSendedSuccess(Code code) {
        showToast("发送成功");
    }

    @Override
    public void registerSuccess(Code data) {
        showToast("注册成功,请重新登录");
        // After a successful registration the screen is left through the same AppManager call the
        // header uses.
        AppManager.getInstance().finishActivity();
    }

    @OnClick({R.id.request_code_btn,R.id.register_btn})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.request_code_btn:
                // An empty phone returns here before the button is disabled or a timer is created,
                // so the button stays usable.
                if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
                    showToast("请输入手机号");
                    return;
                }
                mRequestCodeBtn.setBackgroundColor(Color.parseColor("#e2e2e2"));
                mRequestCodeBtn.setEnabled(false);
                // Runs 60 000 ms with 1 000 ms ticks; onTick shows whole seconds left by integer
                // division, so 42 700 ms remaining shows 42.
                mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mRequestCodeBtn.setText("剩余" + millisUntilFinished / 1000 + "秒");
                    }

                    @Override
                    public void onFinish() {
                        // On finish the button is enabled again, recoloured and relabelled so the
                        // user can ask for another code.
                        mRequestCodeBtn.setBackgroundColor(Color.parseColor("#21c0ae"));
                        mRequestCodeBtn.setEnabled(true);
                        mRequestCodeBtn.setText("再次获取");
                    }
                };
                mCountDownTimer.start();
                // sendMessage throws only when the view reports no network; otherwise the outcome
                // arrives later through messageSendedSuccess or messageSendedFailure.
                try {
                    mRegisterPresenter.sendMessage(mPhoneEt.getText().toString());
                } catch (NoNetWorkAvailableException e) {
                    showToast(getString(R.string.no_network_txt));
                }
                break;
            case R.id.register_btn:
                try {
                    // No checks are made here; the presenter validates the four fields in order
                    // and shows a toast for the first problem it finds.
                    mRegisterPresenter.register(mPhoneEt.getText().toString(),mValidateCodeEt.getText().toString()
                            ,mNewPasswordEt.getText().toString(),mConfirmPasswordEt.getText().toString());
                } catch (NoNetWorkAvailableException e) {
                    showToast(getString(R.string.no_network_txt));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled when the activity is destroyed, so it cannot touch the button
        // after the screen is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

}

/*
 * Screen where the user enters a phone number, verification code and a new password twice, then
 * requests a code or submits the change. Clicks on the two buttons reach onClick, which hands the
 * raw field text to the injected presenter. The presenter reports back through the
 * ModifyPasswordContract.View callbacks implemented here. The presenter and preferences fields
 * stay null until setUpActivityComponent injects them. The countdown timer is the one piece of
 * mutable state the activity owns: it is created on each accepted code request and cancelled in
 * onDestroy.
 */
package cn.valsavo.app.ui.mine.setting.password;

import android.content.Intent;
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
import cn.valsavo.app.injection.component.DaggerModifyPasswordComponent;
import cn.valsavo.app.injection.module.ModifyPasswordPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.view.HeaderLayout;

import javax.inject.Inject;

/**
 * 修改密码
 */

public class ModifyPasswordActivity extends BaseActivity implements ModifyPasswordContract.View {

    /**
     * Both fields are filled by the Dagger component in setUpActivityComponent. The presenter
     * receives this activity as its view.
     */
    @Inject ModifyPasswordPresenter mModifyPasswordPresenter;
    @Inject SharePrefUtils          mSharePrefUtils;

    @Bind(R.id.phone_et)            EditText        mPhoneEt;
    @Bind(R.id.modify_password_et)  EditText        mModifyPasswordEt;
    @Bind(R.id.confirm_password_et) EditText        mConfirmPasswordEt;
    @Bind(R.id.validate_code_et)    EditText        mValidateCodeEt;
    @Bind(R.id.modify_btn)          Button          mModifyBtn;
    @Bind(R.id.request_code_btn)    Button          mRequestCodeBtn;
    @Bind(R.id.modify_password_header)
                                    HeaderLayout    mModifyPasswordHeader;

    /**
     * Set on each accepted code request so that onDestroy can cancel whichever countdown is
     * current.
     */
    private CountDownTimer          mCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds the component with this activity as the contract view and the app-wide component
        // as its parent, then injects the @Inject fields above.
        DaggerModifyPasswordComponent.builder()
                .modifyPasswordPresenterModule(new ModifyPasswordPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        // The header's left button closes the screen through AppManager's finishActivity.
        mModifyPasswordHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
    }

    @Override
    public void messageSendedSuccess(final Code code) {
        showToast("发送成功");
    }


    @Override
    public void messageSendedFailure() {

    }

    @Override
    public void passwordModifiedSuccess(final ModifyPassword data) {
        showToast("请重新登录");
        // The token returned by the change request replaces the stored one, and
        // ModifyPasswordModel reads that key again to sign the next password change.
        mSharePrefUtils.putString("token", data.getToken());
        Intent intent = new Intent(this,LoginActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if a LoginActivity is already in the task, the activities
        // above it are cleared and it is brought forward instead of a new one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openActivity(intent);
    }


    @OnClick({R.id.request_code_btn, R.id.modify_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.request_code_btn:
                // Only an empty field is rejected here; any non-empty text is sent as the phone
                // number.
                if (TextUtils.isEmpty(mPhoneEt.getText().toString())) {
                    showToast("请输入手机号");
                } else {
                    // Greys out and disables the button first, so it cannot be pressed again until
                    // onFinish restores the colour, enables it and relabels it.
                    mRequestCodeBtn.setBackgroundColor(Color.parseColor("#e2e2e2"));
                    mRequestCodeBtn.setEnabled(false);
                    // 60 s in total with 1 s ticks. onTick shows the remaining whole seconds, so
                    // 59500 ms left displays 59 because of integer division.
                    mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            mRequestCodeBtn.setText("剩余" + millisUntilFinished / 1000 + "秒");
                        }

                        @Override
                        public void onFinish() {
                            mRequestCodeBtn.setBackgroundColor(Color.parseColor("#21c0ae"));
                            mRequestCodeBtn.setEnabled(true);
                            mRequestCodeBtn.setText("再次获取");
                        }
                    };
                    mCountDownTimer.start();
                    // sendMessage throws NoNetWorkAvailableException at once when the view reports
                    // no network. Server results arrive later through messageSendedSuccess or
                    // messageSendedFailure.
                    try {
                        mModifyPasswordPresenter.sendMessage(mPhoneEt.getText().toString());
                    } catch (NoNetWorkAvailableException e) {
                        showToast(getString(R.string.no_network_txt));
                    }
                }
                break;
            case R.id.modify_btn:
                try {
                    // All four fields are passed as raw text. The presenter checks for empty
                    // fields and for matching passwords, and shows a toast for the first check
                    // that fails.
                    mModifyPasswordPresenter.modifyPassword(mPhoneEt.getText().toString(), mValidateCodeEt.getText().toString(),
                            mModifyPasswordEt.getText().toString(), mConfirmPasswordEt.getText().toString());
                } catch (NoNetWorkAvailableException e) {
                    showToast(getString(R.string.no_network_txt));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from touching the button after the activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}

/*
 * Login screen: reads the username and password from two text fields and hands them to the
 * injected presenter, which calls back loginSuccess or loginFailure. On success the token fields
 * are written to shared preferences, a LoginEvent is posted on the Otto bus, and AppManager's
 * finishActivity is called. MainActivity is opened first when the screen was reached by logging
 * out or the AppManager stack is empty. setUpActivityComponent must fill mLoginPresenter,
 * mSharePrefUtils and mBus before initView reads them. A first-run guide highlights the
 * forgot-password link until it is dismissed once.
 */
package cn.valsavo.app.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.UserToken;
import cn.valsavo.app.event.LoginEvent;
import cn.valsavo.app.injection.component.DaggerLoginComponent;
import cn.valsavo.app.injection.module.LoginPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.forgotpasswd.ForgotPwdActivity;
import cn.valsavo.app.ui.main.MainActivity;
import cn.valsavo.app.ui.signup.RegisterActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.view.UserGuideView;

import com.squareup.otto.Bus;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginContract.View {

    @Inject LoginPresenter mLoginPresenter;
    @Inject SharePrefUtils mSharePrefUtils;
    @Inject Bus mBus;

    @Bind(R.id.guideView) UserGuideView mUserGuideView;
    @Bind(R.id.username_et) EditText mUsernameEt;
    @Bind(R.id.password_et) EditText mPasswordEt;
    @Bind(R.id.forgot_password) TextView forgotBtn;

    /**
     * Read from the launching intent's "logout" extra in initView, default false, and checked only
     * in loginSuccess.
     */
    private boolean logout; //退出登录自动跳转至首页

    @Override
    protected void setUpActivityComponent() {
        // The module is built with this activity, the app-wide component from AppApplication
        // supplies the rest, and inject fills the three @Inject fields.
        DaggerLoginComponent.builder()
                .loginPresenterModule(new LoginPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        logout = getIntent().getBooleanExtra("logout", false);
        // Marks the user as logged out on entering the screen; save sets the flag back to true
        // only after a successful login.
        mSharePrefUtils.putBoolean("login_status", false);

        // The guide shows while getBoolean returns false for "no_first_guide"; dismissing it
        // stores true, so later launches hide the view instead.
        if(!mSharePrefUtils.getBoolean("no_first_guide")){
            mUserGuideView.setHighLightView(forgotBtn);
            mUserGuideView.setOnDismissListener(new UserGuideView.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mSharePrefUtils.putBoolean("no_first_guide", true); //是否之前已提示过使用指南
                }
            });
        }else{
            mUserGuideView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loginSuccess(UserToken user) {
        save(user); //存储到本地
        // Posted after save, so the stored token values are already written when the event goes
        // out.
        mBus.post(new LoginEvent("login"));

        // When the user came here by logging out or the stack size is 0, MainActivity is opened;
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity in the task to the top and
        // finishes the activities above it.
        if(logout || AppManager.getInstance().getStack().size() == 0){
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            openActivity(intent);
        }

        // Called whether or not MainActivity was opened.
        AppManager.getInstance().finishActivity();
    }

    @Override
    public void loginFailure() {

    }

    /**
     * One handler for three ids, wired by the view binder; the switch picks the action from the
     * clicked view's id.
     */
    @OnClick({R.id.login_btn, R.id.register_btn, R.id.forgot_password}) public void onClick(View v){
        switch (v.getId()){
            case R.id.login_btn:
                try {
                    // Text is passed as is, including empty strings, because the presenter does
                    // the empty checks and shows the toasts.
                    mLoginPresenter.login(mUsernameEt.getText().toString(), mPasswordEt.getText().toString());
                } catch (NoNetWorkAvailableException e) {
                    showToast(getString(R.string.no_network_txt));
                }
                break;
            case R.id.register_btn:
                openActivity(RegisterActivity.class);
                break;
            case R.id.forgot_password:
                openActivity(ForgotPwdActivity.class);
                break;
            default:
                break;
        }
    }

    //login success
    public void save(UserToken user){
        // Stores nine token fields under fixed keys, several renamed (pic as avatar, integral as
        // point, couponstotal as coupon); login_status is set to true last, after all values are
        // written.
        mSharePrefUtils.putString("token", user.getToken());
        mSharePrefUtils.putString("uid", user.getId());
        mSharePrefUtils.putString("phone", user.getPhone());
        mSharePrefUtils.putString("nickname", user.getNickname());
        mSharePrefUtils.putString("avatar", user.getPic());
        mSharePrefUtils.putString("level", user.getLevel());
        mSharePrefUtils.putString("balance", user.getBalance());
        mSharePrefUtils.putString("point", user.getIntegral());
        mSharePrefUtils.putString("coupon", user.getCouponstotal());
        mSharePrefUtils.putBoolean("login_status", true);
    }

}

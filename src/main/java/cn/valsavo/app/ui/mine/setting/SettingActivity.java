/*
 * Settings screen that routes clicks to password change, a version check, an about web page and
 * logout. The version check and logout go through the injected presenter, which throws
 * NoNetWorkAvailableException when offline; that exception is caught here and shown as a toast.
 * Otherwise the presenter later calls back one of the onSuccess overloads or onFailure. initView
 * reads the injected SharePrefUtils, so injection in setUpActivityComponent must already have
 * happened by then.
 */
package cn.valsavo.app.ui.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.Version;
import cn.valsavo.app.injection.component.DaggerSettingComponent;
import cn.valsavo.app.injection.module.SettingPresenterModule;
import cn.valsavo.app.service.UpdateService;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.home.WebViewActivity;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.ui.mine.setting.password.ModifyPasswordActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.util.PackageUtils;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.pedant.SweetAlert.SweetAlertDialog;

import javax.inject.Inject;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements SettingContract.View {

    @Bind(R.id.exit_btn)
    Button mExitBtn;
    @Bind(R.id.modify_password)
    RelativeLayout mModifyPassword;

    @Bind(R.id.setting_header)
    HeaderLayout settingHeader;
    @Bind(R.id.update_version)
    RelativeLayout mUpdateVersion;
    @Bind(R.id.about_us)
    RelativeLayout mAboutUs;

    @Inject
    SettingPresenter mSettingPresenter;
    @Inject
    SharePrefUtils mSharePrefUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds a component from the app-wide component plus a module that holds this activity as
        // the contract view, then fills the @Inject fields mSettingPresenter and mSharePrefUtils.
        DaggerSettingComponent.builder()
                .settingPresenterModule(new SettingPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        settingHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        // The exit button only appears while the stored login_status flag is true, because a
        // logged-out user has nothing to log out of.
        mExitBtn.setVisibility(mSharePrefUtils.getBoolean("login_status") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(Code code) {
        // Only code "200" counts as a completed logout; any other code leaves every stored value
        // and screen as it was and shows nothing.
        if ("200".equals(code.getCode())) {
            // keep the first-launch flags across the preference wipe
            boolean firstLogin = mSharePrefUtils.getBoolean("first_login");
            boolean noFirstGuide = mSharePrefUtils.getBoolean("no_first_guide");
            // Wipes every stored preference, including the uid and token that the model reads,
            // before the saved flags are written back.
            mSharePrefUtils.removeAll();
            // Closes all activities through AppManager, so no screen from the logged-in session
            // stays open.
            AppManager.getInstance().finishAllActivity();
            // login_status is written explicitly as false so that later reads see a logged-out
            // state.
            mSharePrefUtils.putBoolean("login_status", false);
            mSharePrefUtils.putBoolean("first_login", firstLogin);
            mSharePrefUtils.putBoolean("no_first_guide", noFirstGuide);
            Intent intent = new Intent(this, LoginActivity.class);
            // Passes logout=true for the login screen to read; CLEAR_TOP brings an existing login
            // instance forward instead of stacking another one.
            intent.putExtra("logout", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            openActivity(intent);
        }
    }

    @Override
    public void onSuccess(final Version version) {
        // The strings are compared only for equality, so any difference counts as an update, older
        // or newer. For example, installed 1.2.0 against server 1.1.9 still prompts.
        if (!PackageUtils.getVersionName(this).equals(version.getVersion())) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("\u7248\u672c\u66f4\u65b0\u63d0\u793a")
                    .setContentText("\u6709\u65b0\u7248\u66f4\u65b0\uff0c\u70b9\u51fb\u786e\u5b9a\u4e0b\u8f7d\u66f4\u65b0")
                    .setConfirmText("\u786e\u5b9a")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            // Confirming hands the download URL from the version response to
                            // UpdateService, with this activity as the context.
                            UpdateService.Builder.create(version.getDownload()).build(SettingActivity.this);
                            sDialog.dismissWithAnimation();
                        }
                    })
                    .setCancelText("\u53d6\u6d88")
                    .showCancelButton(true)
                    .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.cancel();
                        }
                    })
                    .show();
        } else {
            showToast("\u5f53\u524d\u7248\u672c\u4e3a\u6700\u65b0\u7248\u672c");
        }
    }

    @OnClick({R.id.modify_password, R.id.update_version, R.id.about_us, R.id.exit_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.modify_password:
                // Changing the password needs a logged-in user, so a logged-out user is sent to
                // the login screen instead.
                if (mSharePrefUtils.getBoolean("login_status")) {
                    openActivity(ModifyPasswordActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.update_version:
                // Only the network check throws at this point; request errors arrive later through
                // the view's onFailure.
                try {
                    mSettingPresenter.updateVersion();
                } catch (NoNetWorkAvailableException noNetWork) {
                    showToast(getString(R.string.no_network_txt));
                }
                break;
            case R.id.about_us:
                // The about row opens a web page in WebViewActivity, passing its URL and title
                // under the Activity_URL and Activity_title keys.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("Activity_URL", "https://api.vendor.example/webview/about.php");
                intent.putExtra("Activity_title", "\u5173\u4e8e\u6211\u4eec");
                openActivity(intent);
                break;
            case R.id.exit_btn:
                try {
                    mSettingPresenter.logout();
                } catch (NoNetWorkAvailableException noNetWork) {
                    showToast(getString(R.string.no_network_txt));
                }
                break;
        }
    }

}

/*
 * Hosts the app's main screen: a tab bar with four fragment tabs, a version check on start, and a
 * double back press to exit. Dagger injects a SettingPresenter, and its results come back through
 * the SettingContract.View callbacks, so the update dialog can only appear after initView has
 * asked for the check. The tab bar's state is saved in onSaveInstanceState and read back at the
 * start of initView. Activity results are passed on to the fragment tagged 我的.
 */
package cn.valsavo.app.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.Version;
import cn.valsavo.app.injection.component.DaggerSettingComponent;
import cn.valsavo.app.injection.module.SettingPresenterModule;
import cn.valsavo.app.service.UpdateService;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.discovery.DiscoveryFragment;
import cn.valsavo.app.ui.home.HomeFragment;
import cn.valsavo.app.ui.mine.MineFragment;
import cn.valsavo.app.ui.mine.setting.SettingContract;
import cn.valsavo.app.ui.mine.setting.SettingPresenter;
import cn.valsavo.app.ui.physiotherapy.PhysiotherapyFragment;
import cn.valsavo.app.util.PackageUtils;
import cn.valsavo.app.widget.view.MainNavigateTabBar;
import cn.pedant.SweetAlert.SweetAlertDialog;

import javax.inject.Inject;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity implements SettingContract.View {

    @Inject
    SettingPresenter mSettingPresenter;

    @Bind(R.id.mainTabBar)
    MainNavigateTabBar mNavigateTabBar;

    private static final String TAG_PAGE_HOME = "首页";
    private static final String TAG_PAGE_PHYSIOTHERAPY = "理疗";
    private static final String TAG_PAGE_DISCOVER = "发现";
    private static final String TAG_PAGE_MINE = "我的";
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means none yet, so
     * the first press always counts as a first press.
     */
    private long exitTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds a component whose module is bound to this activity as the view, chains it to the
        // app-wide component, and injects the fields above.
        DaggerSettingComponent.builder()
                .settingPresenterModule(new SettingPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        //还原保存的状态
        mNavigateTabBar.onRestoreInstanceState(savedInstanceState);
        // Tabs are added in the order home, physiotherapy, discover, mine; each pairs a fragment
        // class with normal and selected icons and a title.
        mNavigateTabBar.addTab(HomeFragment.class,
                new MainNavigateTabBar.TabParam(R.mipmap.tab_home, R.mipmap.tab_home_selected, TAG_PAGE_HOME));
        mNavigateTabBar.addTab(PhysiotherapyFragment.class,
                new MainNavigateTabBar.TabParam(R.mipmap.tab_physiotherapy, R.mipmap.tab_physiotherapy_selected, TAG_PAGE_PHYSIOTHERAPY));
        mNavigateTabBar.addTab(DiscoveryFragment.class,
                new MainNavigateTabBar.TabParam(R.mipmap.tab_discover, R.mipmap.tab_discover_selected, TAG_PAGE_DISCOVER));
        mNavigateTabBar.addTab(MineFragment.class,
                new MainNavigateTabBar.TabParam(R.mipmap.tab_mine, R.mipmap.tab_mine_selected, TAG_PAGE_MINE));

        // updateVersion throws NoNetWorkAvailableException at once when offline, so only the toast
        // is shown; otherwise the result arrives later through onSuccess(Version).
        try{
            mSettingPresenter.updateVersion();
        }catch (NoNetWorkAvailableException e){
            showToast(getString(R.string.no_network_txt));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        //状态保存
        mNavigateTabBar.onSaveInstanceState(outState);

    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(Version isCheck) {

        // Any difference from the installed version name triggers the prompt, not only a higher
        // one: installed 1.2 with server 1.1 still shows it.
        if (!PackageUtils.getVersionName(this).equals(isCheck.getVersion())) {

            //获取到服务器版本信息
            SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("版本更新提示")
                    .setContentText("有新版更新，点击确定下载更新")
                    .setConfirmText("确定")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            //启动UpdateService下载更新
                            UpdateService.Builder.create(isCheck.getDownload()).build(MainActivity.this);
                            //关闭sweetAlertDialog
                            sDialog.dismissWithAnimation();

                        }
                    });
            // Back presses and outside touches do not close the dialog; the confirm button starts
            // the download and then dismisses it.
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.show();
        }
    }

    @Override
    public void onSuccess(Code code) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnValue;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A first press, or one more than 2000 ms after the last hint, shows the hint and
            // records the time; a press within 2000 ms exits. For example, a hint at 10000 ms and
            // a next press at 11500 ms give 1500, which is not over 2000, so the process ends.
            if ((System.currentTimeMillis() - exitTime) > 2000 && event.getAction() == KeyEvent.ACTION_DOWN) {
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                // finish is followed by killing the process and System.exit, so nothing after this
                // point runs in the app process.
                finish();
                Process.killProcess(Process.myPid());
                System.exit(0);
            }
            // Returning true consumes the back key, so the default back handling never runs.
            returnValue = true;
        } else {
            returnValue = super.onKeyDown(keyCode, event);
        }
        return returnValue;
    }

    /**
     * 将结果转交给“我的”页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The lookup uses the same text as TAG_PAGE_MINE and needs a MineFragment registered under
        // that tag; the request code, result code and data are passed on unchanged.
        MineFragment mineFragment = (MineFragment) getFragmentManager().findFragmentByTag("我的");
        mineFragment.onActivityResult(requestCode, resultCode, data);
    }
}

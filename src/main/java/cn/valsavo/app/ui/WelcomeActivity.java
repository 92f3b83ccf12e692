/*
 * First-run guide screen. It goes full screen without a title, shows three inflated guide pages in
 * a ViewPager with a linked page indicator, and sets the first_login preference to true.
 */
package cn.valsavo.app.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.adapter.GuidePagerAdapter;
import cn.valsavo.app.injection.component.DaggerWelcomeComponent;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.SharePrefUtils;

import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WelcomeActivity extends BaseActivity {
    @Inject
    SharePrefUtils mSharePrefUtils;
    @Bind(R.id.viewpager_guide)
    ViewPager mViewpager;
    @Bind(R.id.pageIndicatorView)
    PageIndicatorView mPageIndicatorView;

    private List<View> views;

    /**
     * Besides returning the layout, applies the no-title and full-screen window settings. A
     * feature request is rejected once content has been set, so this method must run before
     * setContentView.
     */
    @Override
    protected int getLayoutId() {
        //去标题，必须写在前面
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //去状态栏部分
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_guide;
    }

    @Override
    protected void setUpActivityComponent() {
        // Injects mSharePrefUtils through the app-wide component; initView reads that field, so
        // injection has to happen first.
        DaggerWelcomeComponent.builder()
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The list is rebuilt on each initView and passed whole to the adapter.
        views = new ArrayList<>();

        LayoutInflater inflater = LayoutInflater.from(this);
        views.add(inflater.inflate(R.layout.view_guide_01, null));
        views.add(inflater.inflate(R.layout.view_guide_02, null));
        views.add(inflater.inflate(R.layout.view_guide_03, null));
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(views, this);
        mViewpager.setAdapter(guidePagerAdapter);
        mPageIndicatorView.setViewPager(mViewpager);
        // Written on every initView, whichever page the user reaches.
        mSharePrefUtils.putBoolean("first_login", true);
    }

}

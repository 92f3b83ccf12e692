/*
 * Shows the user's coupons in tabs: the header's left button closes the screen, its right button
 * opens AddCouponActivity, and a SimpleFragmentPageAdapter fills a ViewPager that the TabLayout
 * follows.
 */
package cn.valsavo.app.ui.mine.coupon;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import cn.valsavo.app.R;
import cn.valsavo.app.adapter.SimpleFragmentPageAdapter;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;

public class MyCouponActivity extends BaseActivity {


    @Bind(R.id.tab_layout) TabLayout mTabLayout;
    @Bind(R.id.viewpager) ViewPager mViewpager;
    @Bind(R.id.my_coupon_header) HeaderLayout mCouponHeader;
    private int status;
    private SimpleFragmentPageAdapter mPageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void setUpActivityComponent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mCouponHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mCouponHeader.setOnRightBtnClickListener(new HeaderLayout.OnRightClickListener() {
            @Override
            public void onRightClick() {
                openActivity(AddCouponActivity.class);
            }
        });


        // The adapter uses the framework fragment manager from getFragmentManager(), and it is set
        // on the pager before setupWithViewPager so the tab layout can read its pages when it is
        // linked.
        mPageAdapter = new SimpleFragmentPageAdapter(getFragmentManager());
        mViewpager.setAdapter(mPageAdapter);
        mTabLayout.setupWithViewPager(mViewpager);
    }

}

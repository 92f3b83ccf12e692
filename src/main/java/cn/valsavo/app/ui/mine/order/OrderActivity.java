/*
 * Hosts the order list screen: a header whose left button closes the screen, and a ViewPager of
 * pages from OrderFragmentPageAdapter linked to a TabLayout. No injection is set up for this
 * screen.
 */
package cn.valsavo.app.ui.mine.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import cn.valsavo.app.R;
import cn.valsavo.app.adapter.OrderFragmentPageAdapter;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;

public class OrderActivity extends BaseActivity {

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewpager;
    @Bind(R.id.order_header)
    HeaderLayout mOrderHeader;

    private OrderFragmentPageAdapter mPageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void setUpActivityComponent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mOrderHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                // Closing is left to AppManager's finishActivity() rather than calling finish()
                // here.
                AppManager.getInstance().finishActivity();
            }
        });
        mPageAdapter=new OrderFragmentPageAdapter(getFragmentManager());
        mViewpager.setAdapter(mPageAdapter);
        // Runs after setAdapter, so the tabs are created from the adapter's pages.
        mTabLayout.setupWithViewPager(mViewpager);
    }
}

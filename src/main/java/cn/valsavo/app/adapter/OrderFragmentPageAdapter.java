package cn.valsavo.app.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import cn.valsavo.app.ui.mine.order.MyOrderFragment;

/**
 * Order tabs: all, physiotherapy, recharge and group buy.
 */
public class OrderFragmentPageAdapter extends FragmentPagerAdapter {
    private String[] titles = {"全部", "理疗", "充值", "团购"};
    private int category;

    public OrderFragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        int category;
        if (i == 1) {
            category = 6;
        } else if (i == 0) {
            category = 0;
        } else {
            category = i + 1;
        }
        return MyOrderFragment.newInstance(category);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

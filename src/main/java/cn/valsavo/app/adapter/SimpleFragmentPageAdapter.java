/*
 * Supplies the three coupon tabs, each a MyCouponFragment, with page titles taken from a fixed
 * array whose length also sets the page count.
 */
package cn.valsavo.app.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import cn.valsavo.app.ui.mine.coupon.MyCouponFragment;

public class SimpleFragmentPageAdapter extends FragmentPagerAdapter {

    private String[] titles = {"未使用", "已使用", "已到期"};

    public SimpleFragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // The argument is not the position: position 0 passes 3, position 1 passes 1, and any
        // other position passes 2.
        if (position == 0) {
            return MyCouponFragment.newInstance(3);
        } else if (position == 1) {
            return MyCouponFragment.newInstance(1);
        } else {
            return MyCouponFragment.newInstance(2);
        }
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

/*
 * Attaches the coupon list screen's views to a MyCouponActivity: bind() finds the tab layout, the
 * view pager and the header by id and casts each into its field, and unbind() sets all three back
 * to null.
 */
package cn.valsavo.app.ui.mine.coupon;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class MyCouponActivity$$ViewBinder<T extends cn.valsavo.app.ui.mine.coupon.MyCouponActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these ids fails binding with a message
    // naming the field.
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.my_coupon_header, "field 'mCouponHeader'");
    target.mCouponHeader = finder.castView(view, R.id.my_coupon_header, "field 'mCouponHeader'");
  }

  @Override
  public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mCouponHeader = null;
  }
}

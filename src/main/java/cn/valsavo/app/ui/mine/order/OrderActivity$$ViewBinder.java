/*
 * Binds OrderActivity's tab layout, view pager and header to its fields by resource id, and unbind
 * clears all three. Each lookup is required, so a missing view fails at bind time with a message
 * naming the field.
 */
package cn.valsavo.app.ui.mine.order;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class OrderActivity$$ViewBinder<T extends cn.valsavo.app.ui.mine.order.OrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    // The explicit type argument makes castView convert the view to the field's type.
    target.mTabLayout = finder.<TabLayout>castView(view, R.id.tab_layout, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.<ViewPager>castView(view, R.id.viewpager, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.order_header, "field 'mOrderHeader'");
    target.mOrderHeader = finder.<HeaderLayout>castView(view, R.id.order_header, "field 'mOrderHeader'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the views be released and makes any later access see null.
    target.mTabLayout = null;
    target.mViewpager = null;
    target.mOrderHeader = null;
  }
}

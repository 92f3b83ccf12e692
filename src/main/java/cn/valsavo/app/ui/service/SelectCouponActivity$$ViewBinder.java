/*
 * Binds the five view fields of SelectCouponActivity by resource id through ButterKnife's Finder.
 * bind looks up the header, list, swipe layout, empty layout and message text, and unbind clears
 * them. Each lookup is required, so a layout missing one of these ids fails at bind time, and the
 * quoted field name appears in that failure message.
 */
package cn.valsavo.app.ui.service;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class SelectCouponActivity$$ViewBinder<T extends cn.valsavo.app.ui.service.SelectCouponActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found view to the field's declared type, so an id that points at a
    // view of another type also fails here.
    view = finder.findRequiredView(source, R.id.coupon_header, "field 'mCouponHeader'");
    target.mCouponHeader = finder.castView(view, R.id.coupon_header, "field 'mCouponHeader'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  /**
   * Nulling the fields lets the views be released once the target is unbound; any use of them
   * afterwards sees null.
   */
  @Override
  public void unbind(T target) {
    target.mCouponHeader = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}

/*
 * Connects the activity's five view fields to its layout: bind finds each view by resource id and
 * casts it to the field's type, and unbind clears the same fields. The quoted names only label the
 * error raised for a missing or mistyped view.
 */
package cn.valsavo.app.ui.mine.point;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class PointDetailActivity$$ViewBinder<T extends PointDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null, so all five fields are non-null once
    // bind returns.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.point_detail_header, "field 'mPointDetailHeader'");
    target.mPointDetailHeader = finder.castView(view, R.id.point_detail_header, "field 'mPointDetailHeader'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so any use of them then throws NullPointerException.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mPointDetailHeader = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}

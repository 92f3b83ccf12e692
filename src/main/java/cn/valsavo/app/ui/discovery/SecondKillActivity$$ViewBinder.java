/*
 * Looks up the five views of the second-kill screen by layout id and stores them in the activity's
 * package-private fields, then clears those same fields on unbind. bind reuses one local view for
 * each lookup and casts it to the field's declared type, so a missing id or a view of the wrong
 * class fails during binding, and the error names the field.
 */
package cn.valsavo.app.ui.discovery;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class SecondKillActivity$$ViewBinder<T extends cn.valsavo.app.ui.discovery.SecondKillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view in source and then casts it. The quoted field name serves only as
    // error text.
    view = (View) finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.second_kill_header, "field 'mSecondKillHeader'");
    target.mSecondKillHeader = (HeaderLayout) finder.castView(view, R.id.second_kill_header, "field 'mSecondKillHeader'");
    view = (View) finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = (LinearLayout) finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = (View) finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = (TextView) finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the activity holds no references to its views. The fields stay null until bind
    // runs again.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mSecondKillHeader = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}

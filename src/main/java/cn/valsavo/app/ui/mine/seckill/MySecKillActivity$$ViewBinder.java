/*
 * Binds the sec-kill screen's views to their fields on MySecKillActivity by resource id, and
 * clears those fields again on unbind.
 */
package cn.valsavo.app.ui.mine.seckill;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class MySecKillActivity$$ViewBinder<T extends cn.valsavo.app.ui.mine.seckill.MySecKillActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = (View) finder.findRequiredView(source, R.id.my_sec_kill_header, "field 'mySecKillHeader'");
    target.mySecKillHeader = (HeaderLayout) finder.castView(view, R.id.my_sec_kill_header, "field 'mySecKillHeader'");
    view = (View) finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = (LinearLayout) finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = (View) finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = (TextView) finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the activity's references to its views, so after unbind none
    // of these fields may be used.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mySecKillHeader = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}

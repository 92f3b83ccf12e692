/*
 * Connects AccountDetailActivity's five view fields to the views in its layout and clears them
 * again. bind looks up each id in the given source through the Finder, casts the view to the
 * field's type and assigns it. unbind sets the same five fields back to null, so it must name
 * every field that bind fills.
 */
package cn.valsavo.app.ui.mine.account;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class AccountDetailActivity$$ViewBinder<T extends AccountDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup: if the id is absent from the source, the Finder fails with the
    // quoted field description instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.account_detail_header, "field 'mAccountDetailHeader'");
    target.mAccountDetailHeader = (HeaderLayout) finder.castView(view, R.id.account_detail_header, "field 'mAccountDetailHeader'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = (LinearLayout) finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = (TextView) finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mAccountDetailHeader = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}

/*
 * Butter Knife binder that connects PhysiotherapyActivity's view fields to the views of its layout
 * and clears them again. bind() looks up each id in the given source and casts the view to the
 * field's type; unbind() sets the same five fields back to null.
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

public class PhysiotherapyActivity$$ViewBinder<T extends PhysiotherapyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source; the quoted text names the
    // field in that error message.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.physiotherapy_header, "field 'mPhysiotherapyHeader'");
    target.mPhysiotherapyHeader = finder.castView(view, R.id.physiotherapy_header, "field 'mPhysiotherapyHeader'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  @Override
  public void unbind(T target) {
    // This method clears exactly the fields bind() fills, so a field added to bind() needs a
    // matching line here.
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mPhysiotherapyHeader = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}

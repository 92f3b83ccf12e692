/*
 * Connects a CommentActivity to its layout. bind finds five views by id in source: the list, the
 * swipe-refresh container, the header, the empty-state panel and its message text. Each is cast
 * into its matching field. unbind clears all five so the activity stops referring to the views. No
 * click listeners are attached.
 */
package cn.valsavo.app.ui.mine.comment;

import android.view.View;

import butterknife.ButterKnife;

import cn.valsavo.app.R;

public class CommentActivity$$ViewBinder<T extends cn.valsavo.app.ui.mine.comment.CommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so each of these five ids has to exist in the layout
    // being bound.
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.comment_header, "field 'mCommentHeader'");
    target.mCommentHeader = finder.castView(view, R.id.comment_header, "field 'mCommentHeader'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mCommentHeader = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}

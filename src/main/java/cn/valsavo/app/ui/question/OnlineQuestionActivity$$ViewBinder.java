/*
 * Copies five views out of the activity's layout into its fields by id, and clears those same
 * fields again on unbind. Each lookup uses findRequiredView, so a layout that lacks any of these
 * ids fails at bind time with a message naming the field. castView then converts the found view to
 * the field's declared type.
 */
package cn.valsavo.app.ui.question;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class OnlineQuestionActivity$$ViewBinder<T extends OnlineQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.online_question_header, "field 'mOnlineQuestionHeader'");
    target.mOnlineQuestionHeader = finder.castView(view, R.id.online_question_header, "field 'mOnlineQuestionHeader'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  /**
   * Sets every bound field back to null so the activity no longer holds its views; bind must run
   * again before these fields are used.
   */
  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mOnlineQuestionHeader = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}

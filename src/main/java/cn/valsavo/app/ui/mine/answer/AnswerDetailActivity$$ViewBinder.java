/*
 * Fills and clears the view fields of AnswerDetailActivity for ButterKnife. bind looks up each
 * required view by its resource id in source through the finder, casts it to the field's type and
 * stores it on the target. unbind sets the same ten fields back to null. Both methods must list
 * the same fields, so a field added to one also needs adding to the other.
 */
package cn.valsavo.app.ui.mine.answer;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class AnswerDetailActivity$$ViewBinder<T extends AnswerDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view, which must exist, and then casts it to the field's
   * type. The quoted text only names the field in the finder's messages when a view is missing or
   * has the wrong type. The order of the lookups does not matter, because each one stores into its
   * own field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.answer_detail_header, "field 'mAnswerDetailHeader'");
    target.mAnswerDetailHeader = finder.castView(view, R.id.answer_detail_header, "field 'mAnswerDetailHeader'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.question, "field 'mQuestionTitle'");
    target.mQuestionTitle = finder.castView(view, R.id.question, "field 'mQuestionTitle'");
    view = finder.findRequiredView(source, R.id.answer, "field 'mQuestionContent'");
    target.mQuestionContent = finder.castView(view, R.id.answer, "field 'mQuestionContent'");
    view = finder.findRequiredView(source, R.id.time, "field 'mQuestionTime'");
    target.mQuestionTime = finder.castView(view, R.id.time, "field 'mQuestionTime'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  /**
   * Nulls every field that bind set, so the target stops holding its views once it is unbound. The
   * views themselves are not touched.
   */
  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mAnswerDetailHeader = null;
    target.mAvatar = null;
    target.mName = null;
    target.mQuestionTitle = null;
    target.mQuestionContent = null;
    target.mQuestionTime = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}

/*
 * Copies the five views the answer-list screen needs from an inflated layout into the activity's
 * fields, and clears them again. bind looks up each id with findRequiredView and casts the result
 * to the field's type. unbind nulls the same five fields, so the activity stops holding its views.
 */
package cn.valsavo.app.ui.mine.answer;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class AnswerListActivity$$ViewBinder<T extends AnswerListActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is only a description that the finder can use in its error when
        // the id is missing or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.answer_list_header, "field 'mAnswerListHeader'");
        target.mAnswerListHeader = finder.castView(view, R.id.answer_list_header, "field 'mAnswerListHeader'");
        view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
        target.mLinearLayout = finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
        view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
        target.mTextView = finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
    }

    @Override public void unbind(T target) {
        // The fields are set to null in the same set that bind fills, so no stale view survives an
        // unbind.
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mAnswerListHeader = null;
        target.mLinearLayout = null;
        target.mTextView = null;
    }
}

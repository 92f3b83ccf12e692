/*
 * Fills GroupBuyActivity's five view fields from its inflated layout and clears them again. bind
 * looks up each view by its layout id and casts it to the field's declared type. The quoted field
 * name is only the label used in the error raised when a required view is missing or has the wrong
 * type. unbind nulls the same five fields, so the activity stops holding the views once unbinding
 * runs.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class GroupBuyActivity$$ViewBinder<T extends GroupBuyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is "required", so a layout without one of these ids fails here during
        // binding instead of leaving a null field that would crash later in initView.
        view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeLayout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.group_buy_header, "field 'mGroupBuyHeader'");
        target.mGroupBuyHeader = finder.castView(view, R.id.group_buy_header, "field 'mGroupBuyHeader'");
        view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
        target.mLinearLayout = finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
        view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
        target.mTextView = finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
    }

    @Override
    public void unbind(T target) {
        // Must stay in step with bind: any field added there has to be cleared here too, or the
        // view stays referenced after unbinding.
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mGroupBuyHeader = null;
        target.mLinearLayout = null;
        target.mTextView = null;
    }
}

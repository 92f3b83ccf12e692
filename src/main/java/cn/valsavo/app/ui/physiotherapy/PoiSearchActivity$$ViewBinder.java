/*
 * Binds the five views of the location search screen from its layout: the header, the keyword
 * field, the result list, and the empty-state layout with its message. unbind clears them again.
 */
package cn.valsavo.app.ui.physiotherapy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class PoiSearchActivity$$ViewBinder<T extends PoiSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if its id is missing, so all five ids
    // are required in the layout.
    view = finder.findRequiredView(source, R.id.poi_search_header, "field 'mPoiSearchHeader'");
    target.mPoiSearchHeader = finder.castView(view, R.id.poi_search_header, "field 'mPoiSearchHeader'");
    view = finder.findRequiredView(source, R.id.keywords, "field 'mKeywords'");
    target.mKeywords = finder.castView(view, R.id.keywords, "field 'mKeywords'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.emptyLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.emptyLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.textViewMessage, "field 'mTextView'");
    target.mTextView = finder.castView(view, R.id.textViewMessage, "field 'mTextView'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the activity's view references once unbind runs.
    target.mPoiSearchHeader = null;
    target.mKeywords = null;
    target.mRecyclerView = null;
    target.mLinearLayout = null;
    target.mTextView = null;
  }
}

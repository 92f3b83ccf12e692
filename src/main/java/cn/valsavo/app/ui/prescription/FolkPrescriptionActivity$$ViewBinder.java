/*
 * Attaches the activity's header, tab layout and pager to its fields. bind looks up each id in the
 * source as a required view, casts it to the field's type and stores it on the target, and unbind
 * sets the same three fields back to null.
 */
package cn.valsavo.app.ui.prescription;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.RecyclerTabLayout;

public class FolkPrescriptionActivity$$ViewBinder<T extends FolkPrescriptionActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is what the error text reports if the id is missing or the cast fails.
    view = finder.findRequiredView(source, R.id.folk_prescription_header, "field 'mFolkPrescriptionHeader'");
    target.mFolkPrescriptionHeader = finder.castView(view, R.id.folk_prescription_header, "field 'mFolkPrescriptionHeader'");
    view = finder.findRequiredView(source, R.id.recycler_tab_layout, "field 'mRecyclerTabLayout'");
    target.mRecyclerTabLayout = finder.castView(view, R.id.recycler_tab_layout, "field 'mRecyclerTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager, "field 'mViewpager'");
  }

  @Override
  public void unbind(T target) {
    target.mFolkPrescriptionHeader = null;
    target.mRecyclerTabLayout = null;
    target.mViewpager = null;
  }
}

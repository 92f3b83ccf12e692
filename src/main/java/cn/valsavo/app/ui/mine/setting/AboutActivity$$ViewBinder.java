/*
 * Looks up the header view in the inflated layout and stores it in the activity's mAboutUsHeader
 * field on bind, then clears that field on unbind so the view is no longer held.
 */
package cn.valsavo.app.ui.mine.setting;

import android.view.View;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.about_us_header, "field 'mAboutUsHeader'");
    target.mAboutUsHeader = finder.castView(view, R.id.about_us_header, "field 'mAboutUsHeader'");
  }

  @Override public void unbind(T target) {
    target.mAboutUsHeader = null;
  }
}

/*
 * Binds MainActivity's tab bar field to the view with id mainTabBar when bind runs, through a
 * required lookup, and clears the field again on unbind.
 */
package cn.valsavo.app.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.MainNavigateTabBar;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mainTabBar, "field 'mNavigateTabBar'");
    target.mNavigateTabBar = finder.castView(view, R.id.mainTabBar, "field 'mNavigateTabBar'");
  }

  @Override public void unbind(T target) {
    target.mNavigateTabBar = null;
  }
}

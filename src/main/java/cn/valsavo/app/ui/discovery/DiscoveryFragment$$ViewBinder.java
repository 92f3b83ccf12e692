package cn.valsavo.app.ui.discovery;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;

/**
 * Routes clicks on the two entries to target.onClick.
 */
public class DiscoveryFragment$$ViewBinder<T extends DiscoveryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required: if the layout lacks this id, binding throws with "method 'onClick'" in the
    // message.
    view = finder.findRequiredView(source, R.id.second_kill, "method 'onClick'");
    // Debouncing drops a second click that arrives within the same frame, so a double tap cannot
    // open the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.group_buy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nothing is held apart from the views' own listeners, so there is nothing to release.
   */
  @Override public void unbind(T target) {
  }
}

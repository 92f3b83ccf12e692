/*
 * Binds the settings screen's views by id into the activity's fields. Clicks on the exit button,
 * password row, update row and about row all go to the activity's single onClick, which switches
 * on the view id. findRequiredView fails the bind if an id is missing from the layout, and unbind
 * nulls every field that bind set.
 */
package cn.valsavo.app.ui.mine.setting;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.exit_btn, "field 'mExitBtn' and method 'onClick'");
    target.mExitBtn = finder.castView(view, R.id.exit_btn, "field 'mExitBtn'");
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap doesn't start two requests or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.modify_password, "field 'mModifyPassword' and method 'onClick'");
    target.mModifyPassword = finder.castView(view, R.id.modify_password, "field 'mModifyPassword'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header only gets a field; its left-button listener is set later in initView.
    view = finder.findRequiredView(source, R.id.setting_header, "field 'settingHeader'");
    target.settingHeader = finder.castView(view, R.id.setting_header, "field 'settingHeader'");
    view = finder.findRequiredView(source, R.id.update_version, "field 'mUpdateVersion' and method 'onClick'");
    target.mUpdateVersion = finder.castView(view, R.id.update_version, "field 'mUpdateVersion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.about_us, "field 'mAboutUs' and method 'onClick'");
    target.mAboutUs = finder.castView(view, R.id.about_us, "field 'mAboutUs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Dropping these references lets the views be freed once the activity is gone.
   */
  @Override public void unbind(T target) {
    target.mExitBtn = null;
    target.mModifyPassword = null;
    target.settingHeader = null;
    target.mUpdateVersion = null;
    target.mAboutUs = null;
  }
}

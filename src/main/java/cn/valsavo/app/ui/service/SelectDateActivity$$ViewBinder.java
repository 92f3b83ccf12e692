/*
 * Wires the layout views of SelectDateActivity to its fields, and the order button to its onClick
 * method. bind looks up seven required views by id in source, casts each one to its field type and
 * stores it on the target. unbind sets those same seven fields back to null.
 */
package cn.valsavo.app.ui.service;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.MultiLineRadioGroup;

public class SelectDateActivity$$ViewBinder<T extends SelectDateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in source, and the quoted text names the
    // field in that error. A layout missing any of these ids therefore fails at bind time instead
    // of leaving a field null.
    view = finder.findRequiredView(source, R.id.select_date_header, "field 'mSelectDateHeader'");
    target.mSelectDateHeader = finder.castView(view, R.id.select_date_header, "field 'mSelectDateHeader'");
    view = finder.findRequiredView(source, R.id.today, "field 'mToday'");
    target.mToday = finder.castView(view, R.id.today, "field 'mToday'");
    view = finder.findRequiredView(source, R.id.tomorrow, "field 'mTomorrow'");
    target.mTomorrow = finder.castView(view, R.id.tomorrow, "field 'mTomorrow'");
    view = finder.findRequiredView(source, R.id.postnatal, "field 'mPostnatal'");
    target.mPostnatal = finder.castView(view, R.id.postnatal, "field 'mPostnatal'");
    view = finder.findRequiredView(source, R.id.date_group, "field 'mDateGroup'");
    target.mDateGroup = finder.castView(view, R.id.date_group, "field 'mDateGroup'");
    view = finder.findRequiredView(source, R.id.time_group, "field 'mTimeGroup'");
    target.mTimeGroup = finder.castView(view, R.id.time_group, "field 'mTimeGroup'");
    view = finder.findRequiredView(source, R.id.order, "field 'mOrder' and method 'onClick'");
    target.mOrder = finder.castView(view, R.id.order, "field 'mOrder'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap calls
    // onClick only once. The clicked view p0 is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mSelectDateHeader = null;
    target.mToday = null;
    target.mTomorrow = null;
    target.mPostnatal = null;
    target.mDateGroup = null;
    target.mTimeGroup = null;
    target.mOrder = null;
  }
}

/*
 * Wires the modify-password screen's views into the activity's fields and sends clicks on both
 * buttons to its single onClick handler. bind looks up each view by resource ID in source through
 * the ButterKnife Finder, casts it to the field's type and assigns it to the target. unbind later
 * nulls the same seven fields so the activity stops referencing its views.
 */
package cn.valsavo.app.ui.mine.setting.password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused for every lookup. findRequiredView fails with the given description when an
    // ID is absent, so each of these views must exist in the layout.
    View view;
    view = finder.findRequiredView(source, R.id.phone_et, "field 'mPhoneEt'");
    target.mPhoneEt = finder.castView(view, R.id.phone_et, "field 'mPhoneEt'");
    view = finder.findRequiredView(source, R.id.modify_password_et, "field 'mModifyPasswordEt'");
    target.mModifyPasswordEt = finder.castView(view, R.id.modify_password_et, "field 'mModifyPasswordEt'");
    view = finder.findRequiredView(source, R.id.confirm_password_et, "field 'mConfirmPasswordEt'");
    target.mConfirmPasswordEt = finder.castView(view, R.id.confirm_password_et, "field 'mConfirmPasswordEt'");
    view = finder.findRequiredView(source, R.id.validate_code_et, "field 'mValidateCodeEt'");
    target.mValidateCodeEt = finder.castView(view, R.id.validate_code_et, "field 'mValidateCodeEt'");
    view = finder.findRequiredView(source, R.id.modify_btn, "field 'mModifyBtn' and method 'onClick'");
    target.mModifyBtn = finder.castView(view, R.id.modify_btn, "field 'mModifyBtn'");
    // Both buttons get a DebouncingOnClickListener that forwards to target.onClick, where the
    // view's ID picks the branch. The debouncing wrapper drops a click that arrives right after
    // another one.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Same pattern as the modify button: one field assignment plus a listener, both built from the
    // one lookup.
    view = finder.findRequiredView(source, R.id.request_code_btn, "field 'mRequestCodeBtn' and method 'onClick'");
    target.mRequestCodeBtn = finder.castView(view, R.id.request_code_btn, "field 'mRequestCodeBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.modify_password_header, "field 'mModifyPasswordHeader'");
    target.mModifyPasswordHeader = finder.castView(view, R.id.modify_password_header, "field 'mModifyPasswordHeader'");
  }

  /**
   * Nulls exactly the seven fields bind assigned. The click listeners stay attached to the views
   * themselves.
   */
  @Override
  public void unbind(T target) {
    target.mPhoneEt = null;
    target.mModifyPasswordEt = null;
    target.mConfirmPasswordEt = null;
    target.mValidateCodeEt = null;
    target.mModifyBtn = null;
    target.mRequestCodeBtn = null;
    target.mModifyPasswordHeader = null;
  }
}

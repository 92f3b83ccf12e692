/*
 * Binds the register screen's views to the activity's fields and wires its two buttons to the
 * activity's onClick through Butter Knife. bind looks up each view by id in the source, casts it
 * to the field's type and stores it on the target. The request-code and register buttons get
 * debouncing listeners that forward the clicked view to target.onClick, which tells them apart by
 * id. unbind clears the six field references but leaves the listeners on the views.
 */
package cn.valsavo.app.ui.signup;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;

public class RegisterActivity$$ViewBinder<T extends cn.valsavo.app.ui.signup.RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the bound
    // layout, so every id listed here must exist in it.
    view = finder.findRequiredView(source, R.id.register_header, "field 'mRegisterHeader'");
    target.mRegisterHeader = finder.castView(view, R.id.register_header, "field 'mRegisterHeader'");
    view = finder.findRequiredView(source, R.id.phone_et, "field 'mPhoneEt'");
    target.mPhoneEt = finder.castView(view, R.id.phone_et, "field 'mPhoneEt'");
    view = finder.findRequiredView(source, R.id.new_password_et, "field 'mNewPasswordEt'");
    target.mNewPasswordEt = finder.castView(view, R.id.new_password_et, "field 'mNewPasswordEt'");
    view = finder.findRequiredView(source, R.id.confirm_password_et, "field 'mConfirmPasswordEt'");
    target.mConfirmPasswordEt = finder.castView(view, R.id.confirm_password_et, "field 'mConfirmPasswordEt'");
    view = finder.findRequiredView(source, R.id.validate_code_et, "field 'mValidateCodeEt'");
    target.mValidateCodeEt = finder.castView(view, R.id.validate_code_et, "field 'mValidateCodeEt'");
    view = finder.findRequiredView(source, R.id.request_code_btn, "field 'mRequestCodeBtn' and method 'onClick'");
    target.mRequestCodeBtn = finder.castView(view, R.id.request_code_btn, "field 'mRequestCodeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The register button has no field, so it is looked up only to attach the listener, and unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.register_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRegisterHeader = null;
    target.mPhoneEt = null;
    target.mNewPasswordEt = null;
    target.mConfirmPasswordEt = null;
    target.mValidateCodeEt = null;
    target.mRequestCodeBtn = null;
  }
}

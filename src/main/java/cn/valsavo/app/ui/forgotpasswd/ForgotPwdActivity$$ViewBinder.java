/*
 * Wires the views of a ForgotPwdActivity layout into the activity's fields and sends both buttons'
 * clicks to its onClick. bind looks up each id through the finder against the given source, casts
 * the found view to the field's type and stores it on the target. unbind nulls the same seven
 * fields so the activity holds no view references afterwards.
 */
package cn.valsavo.app.ui.forgotpasswd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class ForgotPwdActivity$$ViewBinder<T extends cn.valsavo.app.ui.forgotpasswd.ForgotPwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // source, so every id bound here must exist in the layout. castView likewise fails when
        // the view is not of the field's declared type.
        view = finder.findRequiredView(source, R.id.find_password_header, "field 'mFindPasswordHeader'");
        target.mFindPasswordHeader = finder.<HeaderLayout>castView(view, R.id.find_password_header, "field 'mFindPasswordHeader'");
        view = finder.findRequiredView(source, R.id.phone_et, "field 'mPhoneEt'");
        target.mPhoneEt = finder.<EditText>castView(view, R.id.phone_et, "field 'mPhoneEt'");
        view = finder.findRequiredView(source, R.id.modify_password_et, "field 'mModifyPasswordEt'");
        target.mModifyPasswordEt = finder.<EditText>castView(view, R.id.modify_password_et, "field 'mModifyPasswordEt'");
        view = finder.findRequiredView(source, R.id.confirm_password_et, "field 'mConfirmPasswordEt'");
        target.mConfirmPasswordEt = finder.<EditText>castView(view, R.id.confirm_password_et, "field 'mConfirmPasswordEt'");
        view = finder.findRequiredView(source, R.id.validate_code_et, "field 'mValidateCodeEt'");
        target.mValidateCodeEt = finder.<EditText>castView(view, R.id.validate_code_et, "field 'mValidateCodeEt'");
        view = finder.findRequiredView(source, R.id.request_code_btn, "field 'mRequestCodeBtn' and method 'onClick'");
        target.mRequestCodeBtn = finder.<Button>castView(view, R.id.request_code_btn, "field 'mRequestCodeBtn'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.modify_btn, "field 'mModifyBtn' and method 'onClick'");
        target.mModifyBtn = finder.<Button>castView(view, R.id.modify_btn, "field 'mModifyBtn'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.mFindPasswordHeader = null;
        target.mPhoneEt = null;
        target.mModifyPasswordEt = null;
        target.mConfirmPasswordEt = null;
        target.mValidateCodeEt = null;
        target.mRequestCodeBtn = null;
        target.mModifyBtn = null;
    }
}

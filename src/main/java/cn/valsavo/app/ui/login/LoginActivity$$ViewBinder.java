/*
 * Looks up the login screen's views by id in the given source, stores four of them in the
 * activity's fields, and sends clicks on the forgot-password, login and register views to the
 * activity's single onClick. bind must run once the layout exists, because each findRequiredView
 * fails when its id is absent. unbind clears the same four fields and leaves the click listeners
 * in place.
 */
package cn.valsavo.app.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.UserGuideView;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string only labels the failure: it names the field being filled when the
    // lookup finds no view.
    view = finder.findRequiredView(source, R.id.guideView, "field 'mUserGuideView'");
    target.mUserGuideView = finder.castView(view, R.id.guideView, "field 'mUserGuideView'");
    view = finder.findRequiredView(source, R.id.username_et, "field 'mUsernameEt'");
    target.mUsernameEt = finder.castView(view, R.id.username_et, "field 'mUsernameEt'");
    view = finder.findRequiredView(source, R.id.password_et, "field 'mPasswordEt'");
    target.mPasswordEt = finder.castView(view, R.id.password_et, "field 'mPasswordEt'");
    view = finder.findRequiredView(source, R.id.forgot_password, "field 'forgotBtn' and method 'onClick'");
    target.forgotBtn = finder.castView(view, R.id.forgot_password, "field 'forgotBtn'");
    // ButterKnife's debouncing listener ignores further clicks posted in the same frame, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Login and register have no field in the activity, so only a listener is attached to them.
    view = finder.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mUserGuideView = null;
    target.mUsernameEt = null;
    target.mPasswordEt = null;
    target.forgotBtn = null;
  }
}

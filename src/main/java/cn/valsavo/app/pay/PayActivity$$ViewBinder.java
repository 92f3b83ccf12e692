/*
 * Connects PayActivity's seven view fields to the layout. bind looks up each required view by id
 * in the source and casts it to the field's type, and unbind clears the same fields so the
 * activity stops holding the views.
 */
package cn.valsavo.app.pay;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so a layout
    // missing any of these ids stops binding at that field instead of leaving it null.
    view = finder.findRequiredView(source, R.id.go_pay_header, "field 'mGoPayHeader'");
    // castView converts the found view to the declared field type, and the one local variable is
    // reused for every lookup.
    target.mGoPayHeader = finder.castView(view, R.id.go_pay_header, "field 'mGoPayHeader'");
    view = finder.findRequiredView(source, R.id.account, "field 'mAccount'");
    target.mAccount = finder.castView(view, R.id.account, "field 'mAccount'");
    view = finder.findRequiredView(source, R.id.alipay, "field 'mAlipay'");
    target.mAlipay = finder.castView(view, R.id.alipay, "field 'mAlipay'");
    view = finder.findRequiredView(source, R.id.wxpay, "field 'mWxpay'");
    target.mWxpay = finder.castView(view, R.id.wxpay, "field 'mWxpay'");
    view = finder.findRequiredView(source, R.id.pay_group, "field 'mPayGroup'");
    target.mPayGroup = finder.castView(view, R.id.pay_group, "field 'mPayGroup'");
    view = finder.findRequiredView(source, R.id.total, "field 'mTotal'");
    target.mTotal = finder.castView(view, R.id.total, "field 'mTotal'");
    view = finder.findRequiredView(source, R.id.pay, "field 'mPay'");
    target.mPay = finder.castView(view, R.id.pay, "field 'mPay'");
  }

  /**
   * Sets every field bound above back to null, so a field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.mGoPayHeader = null;
    target.mAccount = null;
    target.mAlipay = null;
    target.mWxpay = null;
    target.mPayGroup = null;
    target.mTotal = null;
    target.mPay = null;
  }
}

/*
 * Wires a ChargeActivity's views by id: bind finds the header, the amount field and the charge
 * button in source and casts each into the activity's fields, then routes clicks on the button to
 * onClick through a debouncing listener. unbind nulls those same three fields so the activity
 * stops holding the views.
 */
package cn.valsavo.app.ui.mine.charge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;

public class ChargeActivity$$ViewBinder<T extends cn.valsavo.app.ui.mine.charge.ChargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.charge_header, "field 'mChargeHeader'");
    target.mChargeHeader = finder.castView(view, R.id.charge_header, "field 'mChargeHeader'");
    view = finder.findRequiredView(source, R.id.money_edit, "field 'mMoneyEdit'");
    target.mMoneyEdit = finder.castView(view, R.id.money_edit, "field 'mMoneyEdit'");
    // The description names both the field and the click method that need this id; it is the text
    // reported if the view cannot be found.
    view = finder.findRequiredView(source, R.id.charge, "field 'mCharge' and method 'onClick'");
    target.mCharge = finder.castView(view, R.id.charge, "field 'mCharge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mChargeHeader = null;
    target.mMoneyEdit = null;
    target.mCharge = null;
  }
}

/*
 * Wires the add-coupon screen's views into an AddCouponActivity: bind() finds the header, the code
 * input and the confirm button by id, casts them into the activity's fields and hooks the button's
 * clicks, while unbind() clears the three fields.
 */
package cn.valsavo.app.ui.mine.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class AddCouponActivity$$ViewBinder<T extends cn.valsavo.app.ui.mine.coupon.AddCouponActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if an id is absent from the layout, so all
    // three views must exist.
    view = finder.findRequiredView(source, R.id.add_coupon_header, "field 'mAddCouponHeader'");
    target.mAddCouponHeader = finder.castView(view, R.id.add_coupon_header, "field 'mAddCouponHeader'");
    view = finder.findRequiredView(source, R.id.coupon, "field 'mCoupon'");
    target.mCoupon = finder.castView(view, R.id.coupon, "field 'mCoupon'");
    view = finder.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = finder.castView(view, R.id.confirm, "field 'mConfirm'");
    // The debouncing listener forwards clicks to target.onClick() and drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mAddCouponHeader = null;
    target.mCoupon = null;
    target.mConfirm = null;
  }
}

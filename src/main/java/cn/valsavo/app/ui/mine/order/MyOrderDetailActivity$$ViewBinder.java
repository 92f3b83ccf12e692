/*
 * Connects MyOrderDetailActivity's view fields to the views in its layout and hooks the pay
 * button's click to the activity's onClick. bind looks up each id in the source through the
 * finder, casts the view to the field's declared type and assigns it. unbind later clears every
 * field so the activity stops holding those views. The pay view is the only one that also receives
 * a listener, and it gets that listener in the same pass that sets its field.
 */
package cn.valsavo.app.ui.mine.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class MyOrderDetailActivity$$ViewBinder<T extends MyOrderDetailActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that names the quoted field when the id is missing from
    // the inflated layout, so every id in this method must exist in the activity's layout.
    // castView reuses the same string in its cast error.
    view = finder.findRequiredView(source, R.id.orderNumber, "field 'mOrderNumber'");
    target.mOrderNumber = finder.castView(view, R.id.orderNumber, "field 'mOrderNumber'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.remark, "field 'mRemark'");
    target.mRemark = finder.castView(view, R.id.remark, "field 'mRemark'");
    view = finder.findRequiredView(source, R.id.all, "field 'mAll'");
    target.mAll = finder.castView(view, R.id.all, "field 'mAll'");
    view = finder.findRequiredView(source, R.id.technician_name, "field 'mTechnicianName'");
    target.mTechnicianName = finder.castView(view, R.id.technician_name, "field 'mTechnicianName'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.username, "field 'mUsername'");
    target.mUsername = finder.castView(view, R.id.username, "field 'mUsername'");
    view = finder.findRequiredView(source, R.id.userPhone, "field 'mUserPhone'");
    target.mUserPhone = finder.castView(view, R.id.userPhone, "field 'mUserPhone'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.physiotherapy_layout, "field 'mPhysiotherapyLayout'");
    target.mPhysiotherapyLayout = finder.castView(view, R.id.physiotherapy_layout, "field 'mPhysiotherapyLayout'");
    view = finder.findRequiredView(source, R.id.orderTime, "field 'mOrderTime'");
    target.mOrderTime = finder.castView(view, R.id.orderTime, "field 'mOrderTime'");
    // The description names both the field and onClick because this one view serves both bindings;
    // the listener goes on the same view instance that was just cast into mPay.
    view = finder.findRequiredView(source, R.id.pay, "field 'mPay' and method 'onClick'");
    target.mPay = finder.castView(view, R.id.pay, "field 'mPay'");
    // DebouncingOnClickListener ignores further clicks until the main thread moves past the one
    // being handled, so a rapid double tap calls target.onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_header, "field 'mOrderDetailHeader'");
    target.mOrderDetailHeader = finder.castView(view, R.id.order_detail_header, "field 'mOrderDetailHeader'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays attached to the pay view
    // itself.
    target.mOrderNumber = null;
    target.mName = null;
    target.mPrice = null;
    target.mRemark = null;
    target.mAll = null;
    target.mTechnicianName = null;
    target.mPhone = null;
    target.mUsername = null;
    target.mUserPhone = null;
    target.mTime = null;
    target.mPhysiotherapyLayout = null;
    target.mOrderTime = null;
    target.mPay = null;
    target.mOrderDetailHeader = null;
  }
}

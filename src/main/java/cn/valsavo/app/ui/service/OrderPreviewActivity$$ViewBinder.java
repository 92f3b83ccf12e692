/*
 * Connects OrderPreviewActivity's view fields to the views in its layout and wires clicks on two
 * of them. bind looks up each view by id through the ButterKnife finder, casts it to the field's
 * declared type and stores it on the target. The order and coupon views also get a click listener
 * that forwards to the activity's single onClick. unbind later sets every field that bind filled
 * back to null.
 */
package cn.valsavo.app.ui.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;

/**
 * T is OrderPreviewActivity or a subclass, so every field written here has to stay non-private and
 * keep the same name on that activity.
 */
public class OrderPreviewActivity$$ViewBinder<T extends cn.valsavo.app.ui.service.OrderPreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local holds each looked-up view in turn and is reused for every id below.
    View view;
    // findRequiredView fails when the id is missing from the source rather than returning null;
    // the quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.order_detail_header, "field 'mOrderDetailHeader'");
    // castView converts the found view to the field's declared type, HeaderLayout here, and
    // reports this same field text if the cast does not fit.
    target.mOrderDetailHeader = finder.castView(view, R.id.order_detail_header, "field 'mOrderDetailHeader'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.sales_price, "field 'mSalesPrice'");
    target.mSalesPrice = finder.castView(view, R.id.sales_price, "field 'mSalesPrice'");
    view = finder.findRequiredView(source, R.id.technician, "field 'mTechnician'");
    target.mTechnician = finder.castView(view, R.id.technician, "field 'mTechnician'");
    view = finder.findRequiredView(source, R.id.customer_name, "field 'mCustomerName'");
    target.mCustomerName = finder.castView(view, R.id.customer_name, "field 'mCustomerName'");
    // The order button is both stored and clicked, so its description names the field and the
    // onClick method together.
    view = finder.findRequiredView(source, R.id.order, "field 'mOrder' and method 'onClick'");
    target.mOrder = finder.castView(view, R.id.order, "field 'mOrder'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast
        // double tap does not reach onClick twice; doClick passes the view on so onClick can tell
        // the buttons apart by id.
        @Override
        public void doClick(View _view) {
          target.onClick(_view);
        }
      });
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.location, "field 'mLocation'");
    target.mLocation = finder.castView(view, R.id.location, "field 'mLocation'");
    view = finder.findRequiredView(source, R.id.remark, "field 'mRemark'");
    target.mRemark = finder.castView(view, R.id.remark, "field 'mRemark'");
    // The coupon view shares the same onClick handler as the order button.
    view = finder.findRequiredView(source, R.id.coupon, "field 'mCoupon' and method 'onClick'");
    target.mCoupon = finder.castView(view, R.id.coupon, "field 'mCoupon'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View _view) {
          target.onClick(_view);
        }
      });
    view = finder.findRequiredView(source, R.id.total, "field 'mTotal'");
    target.mTotal = finder.castView(view, R.id.total, "field 'mTotal'");
    view = finder.findRequiredView(source, R.id.technician_fee, "field 'mTechnicianFee'");
    target.mTechnicianFee = finder.castView(view, R.id.technician_fee, "field 'mTechnicianFee'");
    // This field has no m prefix; the text and the assignment must match the activity's field name
    // exactly.
    view = finder.findRequiredView(source, R.id.coupon_fee, "field 'couponFee'");
    target.couponFee = finder.castView(view, R.id.coupon_fee, "field 'couponFee'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.mOrderDetailHeader = null;
    target.mAvatar = null;
    target.mName = null;
    target.mTime = null;
    target.mPrice = null;
    target.mSalesPrice = null;
    target.mTechnician = null;
    target.mCustomerName = null;
    target.mOrder = null;
    target.mPhone = null;
    target.mLocation = null;
    target.mRemark = null;
    target.mCoupon = null;
    target.mTotal = null;
    target.mTechnicianFee = null;
    target.couponFee = null;
  }
}

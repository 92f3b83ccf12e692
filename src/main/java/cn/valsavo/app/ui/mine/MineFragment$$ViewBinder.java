/*
 * Wires MineFragment's layout to the fragment. bind looks up each view by its R.id in source
 * through the ButterKnife Finder and casts it into the matching field on target. For the fourteen
 * clickable ids it also installs a DebouncingOnClickListener that forwards the tap to
 * target.onClick, where the fragment switches on the view id. unbind later clears the seventeen
 * view fields but removes no listeners. bind must run before any of these fields is read, and
 * every id used here must exist in the inflated layout.
 */
package cn.valsavo.app.ui.mine;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each block reassigns it before casting or attaching a
    // listener, so a listener always goes on the view just found.
    View view;
    // findRequiredView throws with the quoted description when the id is absent from source, so a
    // layout without setting_header fails here instead of leaving a null field. The header gets no
    // click listener here because its right button is wired in initView.
    view = finder.findRequiredView(source, R.id.setting_header, "field 'mHeaderLayout'");
    target.mHeaderLayout = finder.castView(view, R.id.setting_header, "field 'mHeaderLayout'");
    // The description names both the field and the method, so the error for a missing view says
    // which binding broke.
    view = finder.findRequiredView(source, R.id.account_ll, "field 'mAccountLl' and method 'onClick'");
    target.mAccountLl = finder.castView(view, R.id.account_ll, "field 'mAccountLl'");
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap does not open the
    // same screen twice. doClick passes the clicked view on so onClick can tell the ids apart.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.point_ll, "field 'mPointLl' and method 'onClick'");
    target.mPointLl = finder.castView(view, R.id.point_ll, "field 'mPointLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.coupon_ll, "field 'mCouponLl' and method 'onClick'");
    target.mCouponLl = finder.castView(view, R.id.coupon_ll, "field 'mCouponLl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sign, "field 'mSign' and method 'onClick'");
    target.mSign = finder.castView(view, R.id.sign, "field 'mSign'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // nickname, level, balance, point and coupon are bound as fields only. The fragment fills them
    // from stored values and presenter callbacks, and it attaches the nickname's login listener
    // itself.
    view = finder.findRequiredView(source, R.id.nickname, "field 'mNickname'");
    target.mNickname = finder.castView(view, R.id.nickname, "field 'mNickname'");
    view = finder.findRequiredView(source, R.id.level, "field 'mLevel'");
    target.mLevel = finder.castView(view, R.id.level, "field 'mLevel'");
    view = finder.findRequiredView(source, R.id.balance, "field 'mBalance'");
    target.mBalance = finder.castView(view, R.id.balance, "field 'mBalance'");
    view = finder.findRequiredView(source, R.id.point, "field 'mPoint'");
    target.mPoint = finder.castView(view, R.id.point, "field 'mPoint'");
    view = finder.findRequiredView(source, R.id.coupon, "field 'mCoupon'");
    target.mCoupon = finder.castView(view, R.id.coupon, "field 'mCoupon'");
    view = finder.findRequiredView(source, R.id.person_info, "field 'mPersonInfo' and method 'onClick'");
    target.mPersonInfo = finder.castView(view, R.id.person_info, "field 'mPersonInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_order, "field 'mMyOrder' and method 'onClick'");
    target.mMyOrder = finder.castView(view, R.id.my_order, "field 'mMyOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_comment, "field 'mMyComment' and method 'onClick'");
    target.mMyComment = finder.castView(view, R.id.my_comment, "field 'mMyComment'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_second_kill, "field 'mMySecondKill' and method 'onClick'");
    target.mMySecondKill = finder.castView(view, R.id.my_second_kill, "field 'mMySecondKill'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_answer, "field 'mMyAnswer' and method 'onClick'");
    target.mMyAnswer = finder.castView(view, R.id.my_answer, "field 'mMyAnswer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.charge, "field 'mCharge' and method 'onClick'");
    target.mCharge = finder.castView(view, R.id.charge, "field 'mCharge'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.portrait, "field 'mPortrait' and method 'onClick'");
    target.mPortrait = finder.castView(view, R.id.portrait, "field 'mPortrait'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // account_detail, my_point_record and my_coupon have no field, only a listener. onClick treats
    // them like account_ll, point_ll and coupon_ll.
    view = finder.findRequiredView(source, R.id.account_detail, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_point_record, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_coupon, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the seventeen fields that bind assigned, so any fragment code that reads them
   * afterwards sees null. The click listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.mHeaderLayout = null;
    target.mAccountLl = null;
    target.mPointLl = null;
    target.mCouponLl = null;
    target.mSign = null;
    target.mNickname = null;
    target.mLevel = null;
    target.mBalance = null;
    target.mPoint = null;
    target.mCoupon = null;
    target.mPersonInfo = null;
    target.mMyOrder = null;
    target.mMyComment = null;
    target.mMySecondKill = null;
    target.mMyAnswer = null;
    target.mCharge = null;
    target.mPortrait = null;
  }
}

/*
 * Connects GroupDetailActivity's annotated fields to views in the source. bind looks up each
 * required view by resource id, casts it to the field's type and assigns it. It also attaches a
 * debounced click listener to the order button that calls target.onClick(). unbind sets the same
 * seven fields back to null.
 */
package cn.valsavo.app.ui.discovery.groupbuy;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class GroupDetailActivity$$ViewBinder<T extends GroupDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source; the text naming the field is
    // used only in that error message.
    view = finder.findRequiredView(source, R.id.group_detail_header, "field 'mGroupDetailHeader'");
    target.mGroupDetailHeader = finder.castView(view, R.id.group_detail_header, "field 'mGroupDetailHeader'");
    view = finder.findRequiredView(source, R.id.pic, "field 'mPic'");
    target.mPic = finder.castView(view, R.id.pic, "field 'mPic'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.market_price, "field 'mMarketPrice'");
    target.mMarketPrice = finder.castView(view, R.id.market_price, "field 'mMarketPrice'");
    view = finder.findRequiredView(source, R.id.sale_price, "field 'mSalePrice'");
    target.mSalePrice = finder.castView(view, R.id.sale_price, "field 'mSalePrice'");
    view = finder.findRequiredView(source, R.id.detail, "field 'mDetail'");
    target.mDetail = finder.castView(view, R.id.detail, "field 'mDetail'");
    // The description names both the field and the click method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.order, "field 'mOrder' and method 'onClick'");
    target.mOrder = finder.castView(view, R.id.order, "field 'mOrder'");
    // The debouncing listener ignores repeat taps that arrive before the previous click is
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared; the click listener set on the order button stays attached
    // to that view.
    target.mGroupDetailHeader = null;
    target.mPic = null;
    target.mName = null;
    target.mMarketPrice = null;
    target.mSalePrice = null;
    target.mDetail = null;
    target.mOrder = null;
  }
}

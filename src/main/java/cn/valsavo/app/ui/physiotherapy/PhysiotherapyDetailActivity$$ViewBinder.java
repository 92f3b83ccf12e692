/*
 * Binds each view of the detail screen's layout to the activity's fields and hooks the order
 * button up to the activity's onClick. bind looks every id up in source, so the layout must
 * already be inflated when it runs. unbind sets the same eight fields back to null.
 */
package cn.valsavo.app.ui.physiotherapy;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class PhysiotherapyDetailActivity$$ViewBinder<T extends PhysiotherapyDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, and the quoted text
    // names the field in that error. castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.physiotherapy_detail_header, "field 'mPhysiotherapyDetailHeader'");
    target.mPhysiotherapyDetailHeader = finder.castView(view, R.id.physiotherapy_detail_header, "field 'mPhysiotherapyDetailHeader'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    // One lookup of the order view serves both the field and the click listener, which is why its
    // description names the field and the method.
    view = finder.findRequiredView(source, R.id.order, "field 'mOrder' and method 'onClick'");
    target.mOrder = finder.castView(view, R.id.order, "field 'mOrder'");
    // DebouncingOnClickListener ignores clicks that arrive before the previous click finishes, so
    // rapid taps run onClick once rather than starting several order screens.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick();
        }
      });
    view = finder.findRequiredView(source, R.id.sales_price, "field 'mSalesPrice'");
    target.mSalesPrice = finder.castView(view, R.id.sales_price, "field 'mSalesPrice'");
  }

  /**
   * Only the fields are cleared. The click listener set in bind stays on the order view.
   */
  @Override public void unbind(T target) {
    target.mPhysiotherapyDetailHeader = null;
    target.mAvatar = null;
    target.mName = null;
    target.mTime = null;
    target.mPrice = null;
    target.mContent = null;
    target.mOrder = null;
    target.mSalesPrice = null;
  }
}

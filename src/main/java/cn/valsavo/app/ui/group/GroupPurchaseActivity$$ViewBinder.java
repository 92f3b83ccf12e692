/*
 * Binds the GroupPurchaseActivity layout views to the activity's fields with ButterKnife and wires
 * the order button's click to the activity's onClick(). bind() looks up each view by resource id
 * and casts it to the field's type, failing with the given description if a view is missing.
 * unbind() clears the same eight fields so the activity no longer holds the views.
 */
package cn.valsavo.app.ui.group;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class GroupPurchaseActivity$$ViewBinder<T extends GroupPurchaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; only its last value, the order button, is used after
    // assignment, to attach the listener.
    View view;
    view = finder.findRequiredView(source, R.id.group_purchase_header, "field 'mGroupPurchaseHeader'");
    target.mGroupPurchaseHeader = finder.castView(view, R.id.group_purchase_header, "field 'mGroupPurchaseHeader'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.description, "field 'mDescription'");
    target.mDescription = finder.castView(view, R.id.description, "field 'mDescription'");
    view = finder.findRequiredView(source, R.id.slogan, "field 'mSlogan'");
    target.mSlogan = finder.castView(view, R.id.slogan, "field 'mSlogan'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    // The description names both the field and the method, so a missing order view is reported
    // against both bindings.
    view = finder.findRequiredView(source, R.id.order, "field 'mOrder' and method 'onClick'");
    target.mOrder = finder.castView(view, R.id.order, "field 'mOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener stays attached to the order button itself.
    target.mGroupPurchaseHeader = null;
    target.mAvatar = null;
    target.mName = null;
    target.mPrice = null;
    target.mDescription = null;
    target.mSlogan = null;
    target.mContent = null;
    target.mOrder = null;
  }
}

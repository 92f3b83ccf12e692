/*
 * Wires the group order screen's views to a GroupOrderActivity. bind looks up each view by id in
 * the source and casts it into the matching field of the target. Five of the views also get a
 * debounced click listener that forwards to target.onClick. unbind clears only the fields, so it
 * runs after bind, and the listeners already set stay on the views.
 */
package cn.valsavo.app.ui.group;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

@SuppressWarnings("ALL")
public class GroupOrderActivity$$ViewBinder<T extends GroupOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.group_order_header, "field 'mGroupOrderHeader'");
    target.mGroupOrderHeader = finder.castView(view, R.id.group_order_header, "field 'mGroupOrderHeader'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.groupname, "field 'mGroupname'");
    target.mGroupname = finder.castView(view, R.id.groupname, "field 'mGroupname'");
    view = finder.findRequiredView(source, R.id.time, "field 'mTime' and method 'onClick'");
    target.mTime = finder.castView(view, R.id.time, "field 'mTime'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick on the same captured target, and onClick tells the
        // views apart by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.location, "field 'mLocation'");
    target.mLocation = finder.castView(view, R.id.location, "field 'mLocation'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress' and method 'onClick'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.number, "field 'mNumber'");
    target.mNumber = finder.castView(view, R.id.number, "field 'mNumber'");
    view = finder.findRequiredView(source, R.id.user, "field 'mUser'");
    target.mUser = finder.castView(view, R.id.user, "field 'mUser'");
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.remark, "field 'mRemark'");
    target.mRemark = finder.castView(view, R.id.remark, "field 'mRemark'");
    view = finder.findRequiredView(source, R.id.order, "field 'mOrder' and method 'onClick'");
    target.mOrder = finder.castView(view, R.id.order, "field 'mOrder'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.total, "field 'mTotal'");
    target.mTotal = finder.castView(view, R.id.total, "field 'mTotal'");
    // desc and note have no field in the activity; they are looked up only so the click listener
    // can be attached.
    view = finder.findRequiredView(source, R.id.desc, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.note, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to the views; the views themselves and
    // their listeners are left as they are.
    target.mGroupOrderHeader = null;
    target.mAvatar = null;
    target.mName = null;
    target.mPrice = null;
    target.mGroupname = null;
    target.mTime = null;
    target.mLocation = null;
    target.mAddress = null;
    target.mNumber = null;
    target.mUser = null;
    target.mPhone = null;
    target.mRemark = null;
    target.mOrder = null;
    target.mTotal = null;
  }
}

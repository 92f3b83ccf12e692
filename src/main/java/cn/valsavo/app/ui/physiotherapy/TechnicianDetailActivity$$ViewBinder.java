/*
 * Connects each view field of TechnicianDetailActivity to the widget with the matching layout id,
 * and clears those fields again on unbind. bind looks up every view as required, casts it to the
 * field's declared type and assigns it. unbind nulls the same eleven fields, so the activity holds
 * none of the old widgets afterwards.
 */
package cn.valsavo.app.ui.physiotherapy;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class TechnicianDetailActivity$$ViewBinder<T extends cn.valsavo.app.ui.physiotherapy.TechnicianDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as scratch for every lookup; each result is assigned to its field before the
    // next findRequiredView overwrites it.
    View view;
    // findRequiredView is used for every id, so a layout missing any of them makes bind fail
    // rather than leave a null field. The quoted field name is the text that identifies the field
    // in that failure.
    view = finder.findRequiredView(source, R.id.technician_detail_header, "field 'mTechnicianDetailHeader'");
    target.mTechnicianDetailHeader = finder.castView(view, R.id.technician_detail_header, "field 'mTechnicianDetailHeader'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.level, "field 'mLevel'");
    target.mLevel = finder.castView(view, R.id.level, "field 'mLevel'");
    view = finder.findRequiredView(source, R.id.age, "field 'mAge'");
    target.mAge = finder.castView(view, R.id.age, "field 'mAge'");
    view = finder.findRequiredView(source, R.id.gender, "field 'mGender'");
    target.mGender = finder.castView(view, R.id.gender, "field 'mGender'");
    view = finder.findRequiredView(source, R.id.workAge, "field 'mWorkAge'");
    target.mWorkAge = finder.castView(view, R.id.workAge, "field 'mWorkAge'");
    view = finder.findRequiredView(source, R.id.order_number, "field 'mOrderNumber'");
    target.mOrderNumber = finder.castView(view, R.id.order_number, "field 'mOrderNumber'");
    view = finder.findRequiredView(source, R.id.comment_number, "field 'mCommentNumber'");
    target.mCommentNumber = finder.castView(view, R.id.comment_number, "field 'mCommentNumber'");
    view = finder.findRequiredView(source, R.id.price, "field 'mPrice'");
    target.mPrice = finder.castView(view, R.id.price, "field 'mPrice'");
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
  }

  @Override
  public void unbind(T target) {
    target.mTechnicianDetailHeader = null;
    target.mAvatar = null;
    target.mName = null;
    target.mLevel = null;
    target.mAge = null;
    target.mGender = null;
    target.mWorkAge = null;
    target.mOrderNumber = null;
    target.mCommentNumber = null;
    target.mPrice = null;
    target.mWebView = null;
  }
}

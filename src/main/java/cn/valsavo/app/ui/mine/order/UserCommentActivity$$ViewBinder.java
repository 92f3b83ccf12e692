/*
 * Wires the views of the UserCommentActivity layout into the activity's fields and releases them
 * again. bind looks up each required view by resource id in source through the given Finder and
 * casts it into the matching field. It also attaches a debounced click listener to the comment
 * button that calls the activity's onClick. unbind sets the same nine fields back to null. bind
 * must run after the layout exists and before the activity reads any of those fields, which stay
 * null until then.
 */
package cn.valsavo.app.ui.mine.order;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class UserCommentActivity$$ViewBinder<T extends UserCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that uses this description to name the field when the
    // id is absent from source, so every one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.user_comment_header, "field 'mUserCommentHeader'");
    target.mUserCommentHeader = finder.castView(view, R.id.user_comment_header, "field 'mUserCommentHeader'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = finder.castView(view, R.id.name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.best_rb, "field 'mBestRb'");
    target.mBestRb = finder.castView(view, R.id.best_rb, "field 'mBestRb'");
    view = finder.findRequiredView(source, R.id.better_rb, "field 'mBetterRb'");
    target.mBetterRb = finder.castView(view, R.id.better_rb, "field 'mBetterRb'");
    view = finder.findRequiredView(source, R.id.worst_rb, "field 'mWorstRb'");
    target.mWorstRb = finder.castView(view, R.id.worst_rb, "field 'mWorstRb'");
    view = finder.findRequiredView(source, R.id.comment_group, "field 'mCommentGroup'");
    target.mCommentGroup = finder.castView(view, R.id.comment_group, "field 'mCommentGroup'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    // One lookup of the comment view serves both the field and the click listener, so the
    // description names both uses.
    view = finder.findRequiredView(source, R.id.comment, "field 'mComment' and method 'onClick'");
    target.mComment = finder.castView(view, R.id.comment, "field 'mComment'");
    // DebouncingOnClickListener ignores a click that comes before the previous one has been
    // handled, which keeps a double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listener set in bind stays on the comment view.
    target.mUserCommentHeader = null;
    target.mAvatar = null;
    target.mName = null;
    target.mBestRb = null;
    target.mBetterRb = null;
    target.mWorstRb = null;
    target.mCommentGroup = null;
    target.mContent = null;
    target.mComment = null;
  }
}

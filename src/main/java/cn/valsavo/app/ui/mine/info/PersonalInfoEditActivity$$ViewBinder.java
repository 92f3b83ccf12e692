/*
 * Binds the header and three EditText fields of PersonalInfoEditActivity and clears them on
 * unbind. The nickname, name and address ids are the same ones the read-only screen uses, but here
 * they must resolve to EditText views.
 */
package cn.valsavo.app.ui.mine.info;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class PersonalInfoEditActivity$$ViewBinder<T extends cn.valsavo.app.ui.mine.info.PersonalInfoEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails when the id is missing from the source, and each cast fails on a view of
    // another type. The quoted text names the field in that failure.
    view = (View) finder.findRequiredView(source, R.id.personal_info_edit_header, "field 'mPersonalInfoEditHeader'");
    target.mPersonalInfoEditHeader = (HeaderLayout) finder.castView(view, R.id.personal_info_edit_header, "field 'mPersonalInfoEditHeader'");
    view = (View) finder.findRequiredView(source, R.id.nickname, "field 'mNickname'");
    target.mNickname = (EditText) finder.castView(view, R.id.nickname, "field 'mNickname'");
    view = (View) finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = (EditText) finder.castView(view, R.id.name, "field 'mName'");
    view = (View) finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = (EditText) finder.castView(view, R.id.address, "field 'mAddress'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views.
    target.mPersonalInfoEditHeader = null;
    target.mNickname = null;
    target.mName = null;
    target.mAddress = null;
  }
}

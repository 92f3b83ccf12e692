/*
 * Binds the four views PersonalInfoActivity uses from its layout and clears them again. bind looks
 * up and casts each view in turn, and unbind drops the references.
 */
package cn.valsavo.app.ui.mine.info;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class PersonalInfoActivity$$ViewBinder<T extends cn.valsavo.app.ui.mine.info.PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field name
    // labels that failure. castView likewise fails when the found view is not of the cast type.
    view = (View) finder.findRequiredView(source, R.id.personal_info_header, "field 'mPersonalInfoHeader'");
    target.mPersonalInfoHeader = (HeaderLayout) finder.castView(view, R.id.personal_info_header, "field 'mPersonalInfoHeader'");
    view = (View) finder.findRequiredView(source, R.id.nickname, "field 'mNickname'");
    target.mNickname = (TextView) finder.castView(view, R.id.nickname, "field 'mNickname'");
    view = (View) finder.findRequiredView(source, R.id.name, "field 'mName'");
    target.mName = (TextView) finder.castView(view, R.id.name, "field 'mName'");
    view = (View) finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = (TextView) finder.castView(view, R.id.address, "field 'mAddress'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field means the activity no longer holds its views after unbinding.
    target.mPersonalInfoHeader = null;
    target.mNickname = null;
    target.mName = null;
    target.mAddress = null;
  }
}

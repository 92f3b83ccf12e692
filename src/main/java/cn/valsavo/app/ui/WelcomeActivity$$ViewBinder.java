/*
 * Binds WelcomeActivity's pager and page indicator to their layout views by id, and clears both
 * fields on unbind.
 */
package cn.valsavo.app.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import cn.valsavo.app.R;

import com.rd.PageIndicatorView;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when no view has this id, naming the field in the message, and
    // castView converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.viewpager_guide, "field 'mViewpager'");
    target.mViewpager = finder.castView(view, R.id.viewpager_guide, "field 'mViewpager'");
    view = finder.findRequiredView(source, R.id.pageIndicatorView, "field 'mPageIndicatorView'");
    target.mPageIndicatorView = finder.castView(view, R.id.pageIndicatorView, "field 'mPageIndicatorView'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields releases the view references held by the activity.
    target.mViewpager = null;
    target.mPageIndicatorView = null;
  }
}

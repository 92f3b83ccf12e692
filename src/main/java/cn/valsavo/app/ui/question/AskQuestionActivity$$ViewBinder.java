/*
 * Wires AskQuestionActivity's view fields for ButterKnife. bind finds each required view by
 * resource id in the source and casts it into the matching field of the target. It also attaches a
 * click listener on the ask button that calls target.onClick. unbind clears the same four fields.
 */
package cn.valsavo.app.ui.question;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.valsavo.app.R;
import cn.valsavo.app.widget.view.HeaderLayout;

public class AskQuestionActivity$$ViewBinder<T extends AskQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // missing any of these ids stops binding.
    view = finder.findRequiredView(source, R.id.ask_question_header, "field 'askQuestionHeader'");
    target.askQuestionHeader = finder.castView(view, R.id.ask_question_header, "field 'askQuestionHeader'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.ask, "field 'mAsk' and method 'onClick'");
    target.mAsk = finder.castView(view, R.id.ask, "field 'mAsk'");
    // The debouncing listener ignores clicks arriving too soon after a handled one, which guards
    // against a quick double tap sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    // Nulling every bound field stops the activity from holding on to its views after unbind.
    target.askQuestionHeader = null;
    target.mTitle = null;
    target.mContent = null;
    target.mAsk = null;
  }
}

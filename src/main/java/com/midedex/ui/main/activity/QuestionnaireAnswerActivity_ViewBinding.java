/*
 * Injects the answer screen's action bar, next button, question title, answer box and counter, and
 * forwards next-button clicks to the activity's onClick. The one-argument constructor binds
 * against the window decor view. The button's view is also held here so unbind can remove its
 * listener after clearing the activity fields. Once unbind nulls the stored target, any later call
 * throws.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class QuestionnaireAnswerActivity_ViewBinding implements Unbinder {
  private QuestionnaireAnswerActivity target;

  private View tvTestNextView;

  @UiThread
  public QuestionnaireAnswerActivity_ViewBinding(QuestionnaireAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireAnswerActivity_ViewBinding(final QuestionnaireAnswerActivity target,
      View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    // The error text names both the field and the method, since a missing view would break both
    // bindings.
    view = Utils.findRequiredView(source, R.id.tv_test_next, "field 'tvTestNext' and method 'onClick'");
    target.tvTestNext = Utils.castView(view, R.id.tv_test_next, "field 'tvTestNext'", TextView.class);
    tvTestNextView = view;
    // Debouncing ignores a second click in the same frame, which keeps a quick double tap from
    // skipping a question.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // These fields are bound after the click wiring; the order only matters in that any missing
    // view throws before the later ones are set.
    target.tvTestAnswerTitle = Utils.findRequiredViewAsType(source, R.id.tv_test_answer_title, "field 'tvTestAnswerTitle'", TextView.class);
    target.edTestAnswer = Utils.findRequiredViewAsType(source, R.id.ed_test_answer, "field 'edTestAnswer'", EditText.class);
    target.tvEdnum = Utils.findRequiredViewAsType(source, R.id.tv_ednum, "field 'tvEdnum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireAnswerActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields of an activity no longer
    // tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.tvTestNext = null;
    target.tvTestAnswerTitle = null;
    target.edTestAnswer = null;
    target.tvEdnum = null;

    // The listener is detached after the fields are nulled, using the view kept in this binding
    // rather than the cleared activity field.
    tvTestNextView.setOnClickListener(null);
    tvTestNextView = null;
  }
}

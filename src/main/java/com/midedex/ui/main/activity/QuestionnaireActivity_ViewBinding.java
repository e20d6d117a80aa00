/*
 * Injects the first questionnaire page's action bar and OK button and routes OK clicks to the
 * activity's onClick. The button view is kept in its own field so unbind can detach the listener
 * after the activity's fields are gone. unbind clears the target first, so a second call throws.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class QuestionnaireActivity_ViewBinding implements Unbinder {
  private QuestionnaireActivity target;

  private View tvQuestionnaireOkView;

  @UiThread
  public QuestionnaireActivity_ViewBinding(QuestionnaireActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireActivity_ViewBinding(final QuestionnaireActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    // The view is fetched once and used both for the typed field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_questionnaire_ok, "field 'tvQuestionnaireOk' and method 'onClick'");
    target.tvQuestionnaireOk = Utils.castView(view, R.id.tv_questionnaire_ok, "field 'tvQuestionnaireOk'", TextView.class);
    tvQuestionnaireOkView = view;
    // DebouncingOnClickListener drops a click that arrives during the same frame as the last one,
    // so a double tap does not open two answer screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.tvQuestionnaireOk = null;

    // Removing the listener stops the anonymous listener from holding the activity after unbind.
    tvQuestionnaireOkView.setOnClickListener(null);
    tvQuestionnaireOkView = null;
  }
}

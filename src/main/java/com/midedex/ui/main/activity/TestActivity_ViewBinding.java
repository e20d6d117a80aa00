/*
 * Binds four views of TestActivity and routes clicks on the answer text view to its onClick, then
 * undoes both in unbind. Clicks pass through a DebouncingOnClickListener, which drops quick repeat
 * taps before they reach onClick. The one-argument constructor searches the window's decor view.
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

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  /**
   * Kept apart from the target's field so unbind can still remove the listener after the field is
   * nulled.
   */
  private View tvTestFristAnswerView;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    View view;
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    // Looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_test_frist_answer, "field 'tvTestFristAnswer' and method 'onClick'");
    target.tvTestFristAnswer = Utils.castView(view, R.id.tv_test_frist_answer, "field 'tvTestFristAnswer'", TextView.class);
    tvTestFristAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvAlltest = Utils.findRequiredViewAsType(source, R.id.tv_alltest, "field 'tvAlltest'", TextView.class);
    target.tvTestTitle = Utils.findRequiredViewAsType(source, R.id.tv_test_title, "field 'tvTestTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.tvTestFristAnswer = null;
    target.tvAlltest = null;
    target.tvTestTitle = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvTestFristAnswerView.setOnClickListener(null);
    tvTestFristAnswerView = null;
  }
}

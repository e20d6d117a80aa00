/*
 * Binds six views of TestAnswerActivity and routes clicks on the next button to its onClick, then
 * undoes both in unbind. Clicks go through a DebouncingOnClickListener, so quick repeat taps are
 * dropped before onClick runs. The one-argument constructor uses the window's decor view as the
 * root for every lookup. The required lookups throw when a view is absent or has another type.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.MerchantWebView;
import com.midedex.view.NoScrollListView;

public class TestAnswerActivity_ViewBinding implements Unbinder {
  private TestAnswerActivity target;

  /**
   * Held apart from the target's field so unbind can remove the listener after that field is
   * nulled.
   */
  private View tvTestNextView;

  @UiThread
  public TestAnswerActivity_ViewBinding(TestAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestAnswerActivity_ViewBinding(final TestAnswerActivity target, View source) {
    this.target = target;

    View view;
    // The activity's onDestroy also nulls this field through destroyWebView; nulling it again here
    // causes no error.
    target.webTestAnswer = Utils.findRequiredViewAsType(source, R.id.web_test_answer, "field 'webTestAnswer'", MerchantWebView.class);
    target.lvTestAnswer = Utils.findRequiredViewAsType(source, R.id.lv_test_answer, "field 'lvTestAnswer'", NoScrollListView.class);
    // Looked up once and used both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_test_next, "field 'tvTestNext' and method 'onClick'");
    target.tvTestNext = Utils.castView(view, R.id.tv_test_next, "field 'tvTestNext'", TextView.class);
    tvTestNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.scTestAnswer = Utils.findRequiredViewAsType(source, R.id.sc_test_answer, "field 'scTestAnswer'", ScrollView.class);
    target.tvTitilt = Utils.findRequiredViewAsType(source, R.id.tv_titilt, "field 'tvTitilt'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAnswerActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webTestAnswer = null;
    target.lvTestAnswer = null;
    target.tvTestNext = null;
    target.scTestAnswer = null;
    target.tvTitilt = null;
    target.tvTime = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    tvTestNextView.setOnClickListener(null);
    tvTestNextView = null;
  }
}

/*
 * Wires TwoWheelView's four view fields to views found by id under a root view, and clears them
 * again on unbind.
 */
package com.midedex.ui.main.taskdetails.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.wheel.WheelView;

public class TwoWheelView_ViewBinding implements Unbinder {
  private TwoWheelView target;

  /**
   * The views are searched under the dialog window's decor view, which covers the whole dialog
   * content.
   */
  @UiThread
  public TwoWheelView_ViewBinding(TwoWheelView target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwoWheelView_ViewBinding(TwoWheelView target, View source) {
    this.target = target;

    target.wv_data = Utils.findRequiredViewAsType(source, R.id.wv_data, "field 'wv_data'", WheelView.class);
    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.sure_tv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sure_tv'", TextView.class);
    target.wvData2 = Utils.findRequiredViewAsType(source, R.id.wv_data_2, "field 'wvData2'", WheelView.class);
  }

  /**
   * Clears the stored target first, so a second call fails with IllegalStateException instead of
   * clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    TwoWheelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_data = null;
    target.cancel_tv = null;
    target.sure_tv = null;
    target.wvData2 = null;
  }
}

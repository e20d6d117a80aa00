/*
 * ButterKnife binder for OneWheelView that stores its wheel and its two text buttons in the
 * dialog's fields, and nulls them again on unbind. A second unbind throws because the target
 * reference is already cleared.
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

public class OneWheelView_ViewBinding implements Unbinder {
  private OneWheelView target;

  @UiThread
  public OneWheelView_ViewBinding(OneWheelView target) {
    // A dialog has no root view of its own, so the window's decor view is used as the lookup
    // source; the window must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneWheelView_ViewBinding(OneWheelView target, View source) {
    this.target = target;

    target.wv_data = Utils.findRequiredViewAsType(source, R.id.wv_data, "field 'wv_data'", WheelView.class);
    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.sure_tv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sure_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneWheelView target = this.target;
    // Checked before clearing, so calling unbind twice fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_data = null;
    target.cancel_tv = null;
    target.sure_tv = null;
  }
}

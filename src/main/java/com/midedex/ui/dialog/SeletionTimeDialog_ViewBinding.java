/*
 * Connects each annotated view field of SeletionTimeDialog to the view with its id, looked up
 * under a root view, and sets those fields back to null in unbind. The one-argument constructor
 * uses the dialog window's decor view as that root. Every lookup is required. A missing id makes
 * the constructor throw, and the message names the field it was meant to fill. unbind works at
 * most once, because it clears target before clearing the fields, and a second call finds target
 * already null and throws.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.wheel.WheelView;

public class SeletionTimeDialog_ViewBinding implements Unbinder {
  private SeletionTimeDialog target;

  @UiThread
  public SeletionTimeDialog_ViewBinding(SeletionTimeDialog target) {
    // Looks up the views under the decor view of the dialog's window, which contains the dialog's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeletionTimeDialog_ViewBinding(SeletionTimeDialog target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. If the id is missing, it
    // throws IllegalStateException with the quoted field description.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.wvDayDate = Utils.findRequiredViewAsType(source, R.id.wv_day_date, "field 'wvDayDate'", WheelView.class);
    target.wvYear = Utils.findRequiredViewAsType(source, R.id.wv_year, "field 'wvYear'", WheelView.class);
    target.wvMonth = Utils.findRequiredViewAsType(source, R.id.wv_month, "field 'wvMonth'", WheelView.class);
    target.llMonth = Utils.findRequiredViewAsType(source, R.id.ll_month, "field 'llMonth'", LinearLayout.class);
    target.wv_second = Utils.findRequiredViewAsType(source, R.id.wv_second, "field 'wv_second'", WheelView.class);
    target.wv_hour = Utils.findRequiredViewAsType(source, R.id.wv_hour, "field 'wv_hour'", WheelView.class);
    target.wv_minute = Utils.findRequiredViewAsType(source, R.id.wv_minute, "field 'wv_minute'", WheelView.class);
    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.sure_tv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sure_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeletionTimeDialog target = this.target;
    // A second unbind call ends here with an exception, because target was set to null by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the dialog no longer refers to its views. A setter that checks
    // for null will then only store its value.
    target.tvTime = null;
    target.wvDayDate = null;
    target.wvYear = null;
    target.wvMonth = null;
    target.llMonth = null;
    target.wv_second = null;
    target.wv_hour = null;
    target.wv_minute = null;
    target.cancel_tv = null;
    target.sure_tv = null;
  }
}

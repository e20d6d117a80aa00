/*
 * ButterKnife binder for TwoWheelDataView that looks up both wheels and both text buttons in the
 * dialog's decor view, or in a given source view, and nulls them on unbind. All four ids are
 * required, so a layout missing wv_data_2 fails at bind time rather than at confirm.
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

public class TwoWheelDataView_ViewBinding implements Unbinder {
  private TwoWheelDataView target;

  @UiThread
  public TwoWheelDataView_ViewBinding(TwoWheelDataView target) {
    // Uses the window's decor view because the dialog has no root view of its own; the window must
    // exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TwoWheelDataView_ViewBinding(TwoWheelDataView target, View source) {
    this.target = target;

    target.wv_data = Utils.findRequiredViewAsType(source, R.id.wv_data, "field 'wv_data'", WheelView.class);
    target.cancel_tv = Utils.findRequiredViewAsType(source, R.id.cancel_tv, "field 'cancel_tv'", TextView.class);
    target.sure_tv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sure_tv'", TextView.class);
    target.wvData2 = Utils.findRequiredViewAsType(source, R.id.wv_data_2, "field 'wvData2'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TwoWheelDataView target = this.target;
    // A repeated unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv_data = null;
    target.cancel_tv = null;
    target.sure_tv = null;
    target.wvData2 = null;
  }
}

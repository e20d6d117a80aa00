/*
 * Looks up the five views that DimissionDialog marks with BindView, stores them in its fields, and
 * clears them again on unbind. Each lookup throws an exception naming the field if the view is
 * missing or has another type. The dialog's layout must therefore already be set on its window
 * before construction.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class DimissionDialog_ViewBinding implements Unbinder {
  private DimissionDialog target;

  @UiThread
  public DimissionDialog_ViewBinding(DimissionDialog target) {
    // Searches the decor view of the dialog's window, which holds whatever content view the dialog
    // has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DimissionDialog_ViewBinding(DimissionDialog target, View source) {
    this.target = target;

    target.tvDimissionTitle = Utils.findRequiredViewAsType(source, R.id.tv_dimission_title, "field 'tvDimissionTitle'", TextView.class);
    target.tvDimissionTishi = Utils.findRequiredViewAsType(source, R.id.tv_dimission_tishi, "field 'tvDimissionTishi'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DimissionDialog target = this.target;
    // Because target is cleared before the fields, a second unbind call always reaches this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDimissionTitle = null;
    target.tvDimissionTishi = null;
    target.tvLine = null;
    target.tvOk = null;
    target.tvClear = null;
  }
}

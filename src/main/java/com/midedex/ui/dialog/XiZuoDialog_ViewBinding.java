/*
 * Binds the dialog's RecyclerView and cancel TextView from a source view into its fields and nulls
 * them again on unbind; a second unbind throws IllegalStateException because target has already
 * been cleared.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class XiZuoDialog_ViewBinding implements Unbinder {
  private XiZuoDialog target;

  @UiThread
  public XiZuoDialog_ViewBinding(XiZuoDialog target) {
    // Uses the dialog window's decor view as the source, so the dialog's content must already be
    // in place or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XiZuoDialog_ViewBinding(XiZuoDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.dialogCancel = Utils.findRequiredViewAsType(source, R.id.dialog_cancel, "field 'dialogCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XiZuoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.dialogCancel = null;
  }
}

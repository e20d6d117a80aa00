/*
 * Connects SystemIOSDialog's title, message, button and divider fields to the views with their
 * ids, and sets them back to null in unbind. Each lookup is required, so a missing id makes the
 * constructor throw.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class SystemIOSDialog_ViewBinding implements Unbinder {
  private SystemIOSDialog target;

  @UiThread
  public SystemIOSDialog_ViewBinding(SystemIOSDialog target) {
    // The decor view of the dialog's window is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemIOSDialog_ViewBinding(SystemIOSDialog target, View source) {
    this.target = target;

    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogInfo = Utils.findRequiredViewAsType(source, R.id.tv_dialog_info, "field 'tvDialogInfo'", TextView.class);
    target.tvDialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    // The divider is a plain View, so its lookup needs no cast.
    target.tvDialogLine = Utils.findRequiredView(source, R.id.tv_dialog_line, "field 'tvDialogLine'");
    target.tvDialogDetermine = Utils.findRequiredViewAsType(source, R.id.tv_dialog_determine, "field 'tvDialogDetermine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemIOSDialog target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.tvDialogInfo = null;
    target.tvDialogCancel = null;
    target.tvDialogLine = null;
    target.tvDialogDetermine = null;
  }
}

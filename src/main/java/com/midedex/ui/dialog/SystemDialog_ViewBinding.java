/*
 * Connects SystemDialog's image, text and divider fields to the views with their ids, and sets
 * them back to null in unbind. Each lookup is required, so a layout without one of these ids makes
 * the constructor throw, and the message names the field. unbind may be called only once.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class SystemDialog_ViewBinding implements Unbinder {
  private SystemDialog target;

  @UiThread
  public SystemDialog_ViewBinding(SystemDialog target) {
    // Uses the decor view of the dialog's window as the root for all the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemDialog_ViewBinding(SystemDialog target, View source) {
    this.target = target;

    target.ivDialogSys = Utils.findRequiredViewAsType(source, R.id.iv_dialog_sys, "field 'ivDialogSys'", ImageView.class);
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogInfo = Utils.findRequiredViewAsType(source, R.id.tv_dialog_info, "field 'tvDialogInfo'", TextView.class);
    target.tvDialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    // The divider field is typed as a plain View, so a lookup without a cast is enough.
    target.tvDialogLine = Utils.findRequiredView(source, R.id.tv_dialog_line, "field 'tvDialogLine'");
    target.tvDialogDetermine = Utils.findRequiredViewAsType(source, R.id.tv_dialog_determine, "field 'tvDialogDetermine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemDialog target = this.target;
    // This guard makes a second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogSys = null;
    target.tvDialogTitle = null;
    target.tvDialogInfo = null;
    target.tvDialogCancel = null;
    target.tvDialogLine = null;
    target.tvDialogDetermine = null;
  }
}

/*
 * Binds tv_dialog_test_ok into QuestionnaireOverDialog.tvDialogTestOk and sets the field to null
 * on unbind; a second unbind throws IllegalStateException. By default it searches the decor view
 * of the dialog's window.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class QuestionnaireOverDialog_ViewBinding implements Unbinder {
  private QuestionnaireOverDialog target;

  @UiThread
  public QuestionnaireOverDialog_ViewBinding(QuestionnaireOverDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionnaireOverDialog_ViewBinding(QuestionnaireOverDialog target, View source) {
    this.target = target;

    // Throws if the id is absent or is not a TextView; the message includes the quoted field name.
    target.tvDialogTestOk = Utils.findRequiredViewAsType(source, R.id.tv_dialog_test_ok, "field 'tvDialogTestOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionnaireOverDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTestOk = null;
  }
}

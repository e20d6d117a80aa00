/*
 * Copies the two required buttons from the inflated layout into the target's fields, and the
 * lookup fails if either id is absent. unbind() nulls those fields again and may be called once
 * only.
 */
package com.midedex.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class HorizontalTwoBottonView_ViewBinding implements Unbinder {
  private HorizontalTwoBottonView target;

  @UiThread
  public HorizontalTwoBottonView_ViewBinding(HorizontalTwoBottonView target, View source) {
    this.target = target;

    target.left_btn = Utils.findRequiredViewAsType(source, R.id.left_btn, "field 'left_btn'", Button.class);
    target.right_btn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'right_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalTwoBottonView target = this.target;
    // The target is cleared on the first call, so a second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.left_btn = null;
    target.right_btn = null;
  }
}

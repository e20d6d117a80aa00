/*
 * Binds the tv_ok view from the dialog's window into GameFailureDialog.tvOk and sets the field to
 * null on unbind. The one-argument constructor searches the window's decor view, so the layout
 * must be set first; otherwise the required lookup throws.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class GameFailureDialog_ViewBinding implements Unbinder {
  private GameFailureDialog target;

  @UiThread
  public GameFailureDialog_ViewBinding(GameFailureDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameFailureDialog_ViewBinding(GameFailureDialog target, View source) {
    this.target = target;

    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameFailureDialog target = this.target;
    // A repeated unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;
  }
}

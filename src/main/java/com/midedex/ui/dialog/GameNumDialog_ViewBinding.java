/*
 * Finds the number grid and its enclosing RelativeLayout in the dialog's window and assigns them
 * to GameNumDialog's fields. Unbind sets both to null and refuses a second call. A lookup throws
 * if either view is absent or has another type.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class GameNumDialog_ViewBinding implements Unbinder {
  private GameNumDialog target;

  @UiThread
  public GameNumDialog_ViewBinding(GameNumDialog target) {
    // Uses the decor view, so it should run after the dialog's content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameNumDialog_ViewBinding(GameNumDialog target, View source) {
    this.target = target;

    target.ngvNum = Utils.findRequiredViewAsType(source, R.id.ngv_num, "field 'ngvNum'", GridView.class);
    target.rlNum = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rlNum'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNumDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ngvNum = null;
    target.rlNum = null;
  }
}

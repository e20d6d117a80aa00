/*
 * Binds the one view that a BossTaskTimeItem row uses, its NestedScrollView, from the row's source
 * view. unbind later releases it. The constructor must run before handleData touches
 * no_scrollview.
 */
package com.midedex.ui.main.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class TaskTimeBossMainFragment$BossTaskTimeItem_ViewBinding implements Unbinder {
  private TaskTimeBossMainFragment.BossTaskTimeItem target;

  @UiThread
  public TaskTimeBossMainFragment$BossTaskTimeItem_ViewBinding(
      TaskTimeBossMainFragment.BossTaskTimeItem target, View source) {
    this.target = target;

    target.no_scrollview = Utils.findRequiredViewAsType(source, R.id.no_scrollview, "field 'no_scrollview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskTimeBossMainFragment.BossTaskTimeItem target = this.target;
    // unbind may succeed only once: it sets target to null, so a second call finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_scrollview = null;
  }
}

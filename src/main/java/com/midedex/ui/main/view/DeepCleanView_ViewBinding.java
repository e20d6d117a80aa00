/*
 * Fills DeepCleanView's five view fields from a root view by id, and clears them on unbind.
 */
package com.midedex.ui.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class DeepCleanView_ViewBinding implements Unbinder {
  private DeepCleanView target;

  /**
   * Each required lookup throws when its id is missing under source or its view has a different
   * class. The layout id view fills the field viewlayout.
   */
  @UiThread
  public DeepCleanView_ViewBinding(DeepCleanView target, View source) {
    this.target = target;

    target.deep_clean_train_num_tv = Utils.findRequiredViewAsType(source, R.id.deep_clean_train_num_tv, "field 'deep_clean_train_num_tv'", TextView.class);
    target.deep_clean_time = Utils.findRequiredViewAsType(source, R.id.deep_clean_time, "field 'deep_clean_time'", TextView.class);
    target.deep_clean_day = Utils.findRequiredViewAsType(source, R.id.deep_clean_day, "field 'deep_clean_day'", TextView.class);
    target.task_time_boss_layout = Utils.findRequiredViewAsType(source, R.id.task_time_boss_layout, "field 'task_time_boss_layout'", RelativeLayout.class);
    target.viewlayout = Utils.findRequiredViewAsType(source, R.id.view, "field 'viewlayout'", RelativeLayout.class);
  }

  /**
   * Nulls target first, so any later unbind throws IllegalStateException. Then it releases the
   * five view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeepCleanView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deep_clean_train_num_tv = null;
    target.deep_clean_time = null;
    target.deep_clean_day = null;
    target.task_time_boss_layout = null;
    target.viewlayout = null;
  }
}

/*
 * Binds each view field of a task-list row holder to its view in the row, and clears those fields
 * again on unbind. The constructor looks up all seven ids in the row view and casts each to its
 * field's type. unbind nulls the same seven fields and can run only once per binding.
 */
package com.midedex.ui.main.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class TaskTimeMainFragment$TaskTimeItem_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value here means the bindings are
   * already released.
   */
  private TaskTimeMainFragment.TaskTimeItem target;

  @UiThread
  public TaskTimeMainFragment$TaskTimeItem_ViewBinding(TaskTimeMainFragment.TaskTimeItem target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from the row or the view has another
    // type; the quoted field name appears in that error.
    target.task_item_bj = Utils.findRequiredViewAsType(source, R.id.task_item_bj, "field 'task_item_bj'", RelativeLayout.class);
    target.train_name = Utils.findRequiredViewAsType(source, R.id.train_name, "field 'train_name'", TextView.class);
    target.train_station_txt = Utils.findRequiredViewAsType(source, R.id.train_station_txt, "field 'train_station_txt'", TextView.class);
    target.start_train_time = Utils.findRequiredViewAsType(source, R.id.start_train_time, "field 'start_train_time'", TextView.class);
    target.end_train_time = Utils.findRequiredViewAsType(source, R.id.end_train_time, "field 'end_train_time'", TextView.class);
    target.deepcleaning_text = Utils.findRequiredViewAsType(source, R.id.deepcleaning_text, "field 'deepcleaning_text'", TextView.class);
    target.problem_text = Utils.findRequiredViewAsType(source, R.id.problem_text, "field 'problem_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskTimeMainFragment.TaskTimeItem target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.task_item_bj = null;
    target.train_name = null;
    target.train_station_txt = null;
    target.start_train_time = null;
    target.end_train_time = null;
    target.deepcleaning_text = null;
    target.problem_text = null;
  }
}

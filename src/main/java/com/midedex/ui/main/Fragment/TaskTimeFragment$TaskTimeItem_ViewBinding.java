/*
 * Looks up the five views of one task section row by id in the row's view and stores them in
 * TaskTimeFragment.TaskTimeItem. unbind later nulls each of those fields so the holder drops its
 * references to the row.
 */
package com.midedex.ui.main.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class TaskTimeFragment$TaskTimeItem_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind uses it to detect a repeated call.
   */
  private TaskTimeFragment.TaskTimeItem target;

  @UiThread
  public TaskTimeFragment$TaskTimeItem_ViewBinding(TaskTimeFragment.TaskTimeItem target,
      View source) {
    this.target = target;

    // Every view is required: an absent id or a view of another class throws at bind time with a
    // message naming the field, so the item layout must keep all five ids.
    target.task_layout = Utils.findRequiredViewAsType(source, R.id.task_layout, "field 'task_layout'", LinearLayout.class);
    target.task_message = Utils.findRequiredViewAsType(source, R.id.task_message, "field 'task_message'", TextView.class);
    target.task_name = Utils.findRequiredViewAsType(source, R.id.task_name, "field 'task_name'", TextView.class);
    target.has_problem = Utils.findRequiredViewAsType(source, R.id.has_problem, "field 'has_problem'", ImageView.class);
    target.task_img = Utils.findRequiredViewAsType(source, R.id.task_img, "field 'task_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskTimeFragment.TaskTimeItem target = this.target;
    // The first unbind clears target before it nulls the fields, so a second call throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.task_layout = null;
    target.task_message = null;
    target.task_name = null;
    target.has_problem = null;
    target.task_img = null;
  }
}

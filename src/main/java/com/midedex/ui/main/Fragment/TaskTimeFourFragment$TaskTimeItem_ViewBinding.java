/*
 * Connects the views of one problem row in TaskTimeFourFragment's list to its TaskTimeItem holder,
 * and later releases them. The constructor looks up each view by id inside the row's view and
 * stores it in the holder. unbind nulls every one of those fields so the holder no longer
 * references the row's views.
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

public class TaskTimeFourFragment$TaskTimeItem_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder; it also serves as the bound flag, being non-null only between
   * construction and the first unbind.
   */
  private TaskTimeFourFragment.TaskTimeItem target;

  @UiThread
  public TaskTimeFourFragment$TaskTimeItem_ViewBinding(TaskTimeFourFragment.TaskTimeItem target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws with a message
    // naming the field, so the row layout and these fields must stay in step.
    target.task_layout = Utils.findRequiredViewAsType(source, R.id.task_layout, "field 'task_layout'", LinearLayout.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'user_avatar'", ImageView.class);
    target.problem_message = Utils.findRequiredViewAsType(source, R.id.problem_message, "field 'problem_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskTimeFourFragment.TaskTimeItem target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.task_layout = null;
    target.user_name = null;
    target.user_avatar = null;
    target.problem_message = null;
  }
}

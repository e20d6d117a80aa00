/*
 * Binds the four views of one list row in TaskTimeThreeFragment to its TaskTimeItem holder, and
 * clears them again on unbind. After unbind the target is null, so a second call throws.
 */
package com.midedex.ui.main.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class TaskTimeThreeFragment$TaskTimeItem_ViewBinding implements Unbinder {
  private TaskTimeThreeFragment.TaskTimeItem target;

  /**
   * Each lookup throws if the row layout lacks the id or the view has a different type.
   */
  @UiThread
  public TaskTimeThreeFragment$TaskTimeItem_ViewBinding(TaskTimeThreeFragment.TaskTimeItem target,
      View source) {
    this.target = target;

    target.task_layout = Utils.findRequiredViewAsType(source, R.id.task_layout, "field 'task_layout'", RelativeLayout.class);
    target.problem_message = Utils.findRequiredViewAsType(source, R.id.problem_message, "field 'problem_message'", TextView.class);
    target.has_problem = Utils.findRequiredViewAsType(source, R.id.has_problem, "field 'has_problem'", TextView.class);
    target.task_bj = Utils.findRequiredViewAsType(source, R.id.task_bj, "field 'task_bj'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call this method so the row fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskTimeThreeFragment.TaskTimeItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.task_layout = null;
    target.problem_message = null;
    target.has_problem = null;
    target.task_bj = null;
  }
}

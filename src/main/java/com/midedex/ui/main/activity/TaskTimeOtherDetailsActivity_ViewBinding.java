/*
 * Binds twelve views of a TaskTimeOtherDetailsActivity to its fields, and clears them again. The
 * constructor looks up each view by id under a root view and casts it to the field's type.
 * Utils.findRequiredViewAsType throws if a view is missing or has another type, so binding fails
 * at once rather than leaving a null field. unbind nulls the same fields so the activity no longer
 * holds the views.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class TaskTimeOtherDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private TaskTimeOtherDetailsActivity target;

  @UiThread
  public TaskTimeOtherDetailsActivity_ViewBinding(TaskTimeOtherDetailsActivity target) {
    // The window's decor view is the search root, so setContentView must already have run or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskTimeOtherDetailsActivity_ViewBinding(TaskTimeOtherDetailsActivity target,
      View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.task_item_bj = Utils.findRequiredViewAsType(source, R.id.task_item_bj, "field 'task_item_bj'", RelativeLayout.class);
    target.train_name = Utils.findRequiredViewAsType(source, R.id.train_name, "field 'train_name'", TextView.class);
    target.train_station_txt = Utils.findRequiredViewAsType(source, R.id.train_station_txt, "field 'train_station_txt'", TextView.class);
    target.start_train_time = Utils.findRequiredViewAsType(source, R.id.start_train_time, "field 'start_train_time'", TextView.class);
    target.end_train_time = Utils.findRequiredViewAsType(source, R.id.end_train_time, "field 'end_train_time'", TextView.class);
    target.deepcleaning_text = Utils.findRequiredViewAsType(source, R.id.deepcleaning_text, "field 'deepcleaning_text'", TextView.class);
    target.problem_text = Utils.findRequiredViewAsType(source, R.id.problem_text, "field 'problem_text'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'user_avatar'", ImageView.class);
    target.task_member_layout = Utils.findRequiredViewAsType(source, R.id.task_member_layout, "field 'task_member_layout'", NestedScrollView.class);
    // The field name and the view id differ here (checkBox and check_box), so a rename on either
    // side has to be matched in this line.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskTimeOtherDetailsActivity target = this.target;
    // A second unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.actionBar = null;
    target.task_item_bj = null;
    target.train_name = null;
    target.train_station_txt = null;
    target.start_train_time = null;
    target.end_train_time = null;
    target.deepcleaning_text = null;
    target.problem_text = null;
    target.user_name = null;
    target.user_avatar = null;
    target.task_member_layout = null;
    target.checkBox = null;
  }
}

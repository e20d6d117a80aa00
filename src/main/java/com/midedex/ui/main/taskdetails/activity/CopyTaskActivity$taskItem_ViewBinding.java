/*
 * Binds a taskItem row holder to its row view with ButterKnife. The constructor looks up the check
 * box, time label and leader image by id and stores them in the holder, and unbind sets those
 * fields back to null.
 */
package com.midedex.ui.main.taskdetails.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class CopyTaskActivity$taskItem_ViewBinding implements Unbinder {
  private CopyTaskActivity.taskItem target;

  @UiThread
  public CopyTaskActivity$taskItem_ViewBinding(CopyTaskActivity.taskItem target, View source) {
    this.target = target;

    target.name_check = Utils.findRequiredViewAsType(source, R.id.name_check, "field 'name_check'", CheckBox.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.select_leader = Utils.findRequiredViewAsType(source, R.id.select_leader, "field 'select_leader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyTaskActivity.taskItem target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name_check = null;
    target.time_text = null;
    target.select_leader = null;
  }
}

/*
 * Connects the eight view fields of one task row to the views in its inflated layout, and later
 * releases them. The constructor looks up each view by id in source and casts it to the field's
 * type. Call unbind at most once afterwards.
 */
package com.midedex.ui.main.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class GroupLeaderFragment$TaskTimeItem_ViewBinding implements Unbinder {
  /**
   * Holds the row being bound. It becomes null once unbind has run.
   */
  private GroupLeaderFragment.TaskTimeItem target;

  @UiThread
  public GroupLeaderFragment$TaskTimeItem_ViewBinding(GroupLeaderFragment.TaskTimeItem target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.train_name = Utils.findRequiredViewAsType(source, R.id.train_name, "field 'train_name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.train_clean_type = Utils.findRequiredViewAsType(source, R.id.train_clean_type, "field 'train_clean_type'", TextView.class);
    target.task_item_bj = Utils.findRequiredViewAsType(source, R.id.task_item_bj, "field 'task_item_bj'", RelativeLayout.class);
    // The field user_avater is filled from the view whose id is user_avatar.
    target.user_avater = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'user_avater'", ImageView.class);
    target.train_work_type = Utils.findRequiredViewAsType(source, R.id.train_work_type, "field 'train_work_type'", TextView.class);
    target.layout_id = Utils.findRequiredViewAsType(source, R.id.layout_id, "field 'layout_id'", LinearLayout.class);
    target.leader_name = Utils.findRequiredViewAsType(source, R.id.leader_name, "field 'leader_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupLeaderFragment.TaskTimeItem target = this.target;
    // Clearing target before the fields means a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.train_name = null;
    target.time = null;
    target.train_clean_type = null;
    target.task_item_bj = null;
    target.user_avater = null;
    target.train_work_type = null;
    target.layout_id = null;
    target.leader_name = null;
  }
}

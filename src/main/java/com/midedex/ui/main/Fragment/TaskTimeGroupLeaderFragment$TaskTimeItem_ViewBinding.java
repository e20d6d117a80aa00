/*
 * Binds the row views of TaskTimeItem and releases them again. The constructor looks up twelve
 * views under the given source view, casts them, and stores them in the item's fields. unbind
 * clears the same fields afterwards. It must run once, after construction, and a second call
 * fails.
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

public class TaskTimeGroupLeaderFragment$TaskTimeItem_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; unbind sets it to null and uses that null to detect
   * a repeated call.
   */
  private TaskTimeGroupLeaderFragment.TaskTimeItem target;

  @UiThread
  public TaskTimeGroupLeaderFragment$TaskTimeItem_ViewBinding(
      TaskTimeGroupLeaderFragment.TaskTimeItem target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; ButterKnife throws if
    // the view is absent, and the quoted field name appears in that message.
    target.train_name = Utils.findRequiredViewAsType(source, R.id.train_name, "field 'train_name'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.train_clean_type = Utils.findRequiredViewAsType(source, R.id.train_clean_type, "field 'train_clean_type'", TextView.class);
    target.task_item_bj = Utils.findRequiredViewAsType(source, R.id.task_item_bj, "field 'task_item_bj'", RelativeLayout.class);
    // The field is spelled user_avater but the view id is user_avatar, so a rename must keep the
    // two apart.
    target.user_avater = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'user_avater'", ImageView.class);
    target.train_work_type = Utils.findRequiredViewAsType(source, R.id.train_work_type, "field 'train_work_type'", TextView.class);
    target.layout_id = Utils.findRequiredViewAsType(source, R.id.layout_id, "field 'layout_id'", LinearLayout.class);
    target.tvZhijianState = Utils.findRequiredViewAsType(source, R.id.tv_zhijian_state, "field 'tvZhijianState'", TextView.class);
    target.leader_name = Utils.findRequiredViewAsType(source, R.id.leader_name, "field 'leader_name'", TextView.class);
    target.tvCarCarriage = Utils.findRequiredViewAsType(source, R.id.tv_car_carriage, "field 'tvCarCarriage'", TextView.class);
    target.layoutIdPames = Utils.findRequiredViewAsType(source, R.id.layout_id_pames, "field 'layoutIdPames'", LinearLayout.class);
    target.llCarCarriage = Utils.findRequiredViewAsType(source, R.id.ll_car_carriage, "field 'llCarCarriage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskTimeGroupLeaderFragment.TaskTimeItem target = this.target;
    // A second unbind reaches a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second call fails even if nulling the
    // fields is interrupted.
    this.target = null;

    target.train_name = null;
    target.time = null;
    target.train_clean_type = null;
    target.task_item_bj = null;
    target.user_avater = null;
    target.train_work_type = null;
    target.layout_id = null;
    target.tvZhijianState = null;
    target.leader_name = null;
    target.tvCarCarriage = null;
    target.layoutIdPames = null;
    target.llCarCarriage = null;
  }
}

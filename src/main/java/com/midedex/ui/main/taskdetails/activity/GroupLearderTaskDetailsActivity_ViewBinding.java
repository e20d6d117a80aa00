/*
 * Connects the views of the group-leader task details screen to fields of
 * GroupLearderTaskDetailsActivity and releases them again. The one-argument constructor binds
 * against the activity window's decor view, and the two-argument one looks up each required id
 * under the given root and casts it to the field's type. unbind may run only once per binding, and
 * afterwards every bound field of the target is null.
 */
package com.midedex.ui.main.taskdetails.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.MyNestRadioGroup;

public class GroupLearderTaskDetailsActivity_ViewBinding implements Unbinder {
  private GroupLearderTaskDetailsActivity target;

  @UiThread
  public GroupLearderTaskDetailsActivity_ViewBinding(
      GroupLearderTaskDetailsActivity target) {
    // Uses the whole window's decor view as the search root, so every bound id must exist
    // somewhere in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupLearderTaskDetailsActivity_ViewBinding(GroupLearderTaskDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is absent or the view has a different
    // type. A layout that drops or retypes one of these ids therefore fails when binding, not
    // later.
    target.myRadioGroup = Utils.findRequiredViewAsType(source, R.id.myRadioGroup, "field 'myRadioGroup'", MyNestRadioGroup.class);
    target.fragment_layout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'fragment_layout'", RelativeLayout.class);
    target.add_car_qipao = Utils.findRequiredViewAsType(source, R.id.add_car_qipao, "field 'add_car_qipao'", TextView.class);
    target.fankun_qipao = Utils.findRequiredViewAsType(source, R.id.fankun_qipao, "field 'fankun_qipao'", TextView.class);
    target.leader_qipao = Utils.findRequiredViewAsType(source, R.id.leader_qipao, "field 'leader_qipao'", TextView.class);
    target.zhijian_qipao = Utils.findRequiredViewAsType(source, R.id.zhijian_qipao, "field 'zhijian_qipao'", TextView.class);
    target.ivRetern = Utils.findRequiredViewAsType(source, R.id.iv_retern, "field 'ivRetern'", ImageView.class);
    target.tvSava = Utils.findRequiredViewAsType(source, R.id.tv_sava, "field 'tvSava'", TextView.class);
    target.ivTaskTrain = Utils.findRequiredViewAsType(source, R.id.iv_task_train, "field 'ivTaskTrain'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupLearderTaskDetailsActivity target = this.target;
    // The target reference is cleared before the fields are, so a second unbind call finds it null
    // and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once it no longer needs
    // them.
    target.myRadioGroup = null;
    target.fragment_layout = null;
    target.add_car_qipao = null;
    target.fankun_qipao = null;
    target.leader_qipao = null;
    target.zhijian_qipao = null;
    target.ivRetern = null;
    target.tvSava = null;
    target.ivTaskTrain = null;
  }
}

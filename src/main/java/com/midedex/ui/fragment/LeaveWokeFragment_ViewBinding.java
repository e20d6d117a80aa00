/*
 * Binds LeaveWokeFragment's annotated view fields to views found by id in its inflated root, and
 * clears them again on unbind, as ButterKnife binders do. The constructor casts each lookup to the
 * field's declared type, so a view of another class fails at bind time rather than at first use.
 * unbind may run once; it releases the fragment and nulls each field it set.
 */
package com.midedex.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.NoScrollListView;

public class LeaveWokeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind.
   */
  private LeaveWokeFragment target;

  @UiThread
  public LeaveWokeFragment_ViewBinding(LeaveWokeFragment target, View source) {
    this.target = target;

    // Assignment order follows the generated binder, not the field order in the fragment.
    target.tvItemLeaveStartTime = Utils.findRequiredViewAsType(source, R.id.tv_item_leave_start_time, "field 'tvItemLeaveStartTime'", TextView.class);
    target.llLeaveWokeTitle = Utils.findRequiredViewAsType(source, R.id.ll_leave_woke_title, "field 'llLeaveWokeTitle'", LinearLayout.class);
    target.tvWokelistTitle = Utils.findRequiredViewAsType(source, R.id.tv_wokelist_title, "field 'tvWokelistTitle'", TextView.class);
    // Looked up as NoScrollListView, the custom class the fragment field declares, rather than a
    // plain ListView.
    target.nlvWokeList = Utils.findRequiredViewAsType(source, R.id.nlv_woke_list, "field 'nlvWokeList'", NoScrollListView.class);
    target.scvWoke = Utils.findRequiredViewAsType(source, R.id.scv_woke, "field 'scvWoke'", ScrollView.class);
    target.edLeaveMsg = Utils.findRequiredViewAsType(source, R.id.ed_leave_msg, "field 'edLeaveMsg'", EditText.class);
    target.rgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'rgTime'", RadioGroup.class);
    target.btnLeaveTijiao = Utils.findRequiredViewAsType(source, R.id.btn_leave_tijiao, "field 'btnLeaveTijiao'", TextView.class);
    target.ivTishiIcon = Utils.findRequiredViewAsType(source, R.id.iv_tishi_icon, "field 'ivTishiIcon'", ImageView.class);
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.rbMingtian = Utils.findRequiredViewAsType(source, R.id.rb_mingtian, "field 'rbMingtian'", RadioButton.class);
  }

  /**
   * Nulls the same twelve fields the constructor assigned.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaveWokeFragment target = this.target;
    // Reached on any repeated call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binder stops referencing the fragment even before the fields are
    // nulled.
    this.target = null;

    target.tvItemLeaveStartTime = null;
    target.llLeaveWokeTitle = null;
    target.tvWokelistTitle = null;
    target.nlvWokeList = null;
    target.scvWoke = null;
    target.edLeaveMsg = null;
    target.rgTime = null;
    target.btnLeaveTijiao = null;
    target.ivTishiIcon = null;
    target.tvTishi = null;
    target.rlNodata = null;
    target.rbMingtian = null;
  }
}

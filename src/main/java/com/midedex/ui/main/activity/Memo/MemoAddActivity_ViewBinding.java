/*
 * Attaches the widgets of the memo-adding screen to MemoAddActivity's fields and detaches them
 * again. The constructor looks up each widget by resource id under a root view and stores it in
 * the matching field. unbind later sets each of those fields back to null. It may run only once
 * per binding, because it clears the stored target and fails on a second call.
 */
package com.midedex.ui.main.activity.Memo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

/**
 * Implements Unbinder so the owner can keep this object and release every view through one call
 * when the screen goes away.
 */
public class MemoAddActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private MemoAddActivity target;

  @UiThread
  public MemoAddActivity_ViewBinding(MemoAddActivity target) {
    // With no root given, the window's decor view is the root, so each id is searched across the
    // whole activity layout, action bar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemoAddActivity_ViewBinding(MemoAddActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and checks its class. If the id is absent or the view has
    // another type, it throws with the quoted field description naming the failing field. A layout
    // change that drops or retypes one of these ids therefore stops the screen at bind time rather
    // than later.
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    target.edMemoTitle = Utils.findRequiredViewAsType(source, R.id.ed_memo_title, "field 'edMemoTitle'", EditText.class);
    target.edMemoRemark = Utils.findRequiredViewAsType(source, R.id.ed_memo_remark, "field 'edMemoRemark'", EditText.class);
    target.swAllDay = Utils.findRequiredViewAsType(source, R.id.sw_all_day, "field 'swAllDay'", Switch.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvAheadTime = Utils.findRequiredViewAsType(source, R.id.tv_ahead_time, "field 'tvAheadTime'", TextView.class);
    target.rbPriority1 = Utils.findRequiredViewAsType(source, R.id.rb_priority_1, "field 'rbPriority1'", RadioButton.class);
    target.rbPriority2 = Utils.findRequiredViewAsType(source, R.id.rb_priority_2, "field 'rbPriority2'", RadioButton.class);
    target.rbPriority3 = Utils.findRequiredViewAsType(source, R.id.rb_priority_3, "field 'rbPriority3'", RadioButton.class);
    target.rlStaffList = Utils.findRequiredViewAsType(source, R.id.rl_staff_list, "field 'rlStaffList'", RelativeLayout.class);
    target.ivStaff01 = Utils.findRequiredViewAsType(source, R.id.iv_staff_01, "field 'ivStaff01'", ImageView.class);
    target.ivStaff02 = Utils.findRequiredViewAsType(source, R.id.iv_staff_02, "field 'ivStaff02'", ImageView.class);
    target.ivStaff03 = Utils.findRequiredViewAsType(source, R.id.iv_staff_03, "field 'ivStaff03'", ImageView.class);
    target.ivStaff04 = Utils.findRequiredViewAsType(source, R.id.iv_staff_04, "field 'ivStaff04'", ImageView.class);
    target.ivStaff05 = Utils.findRequiredViewAsType(source, R.id.iv_staff_05, "field 'ivStaff05'", ImageView.class);
    target.ivStaff06 = Utils.findRequiredViewAsType(source, R.id.iv_staff_06, "field 'ivStaff06'", ImageView.class);
    target.ivStaff07 = Utils.findRequiredViewAsType(source, R.id.iv_staff_07, "field 'ivStaff07'", ImageView.class);
    target.tvDepartmentList = Utils.findRequiredViewAsType(source, R.id.tv_department_list, "field 'tvDepartmentList'", TextView.class);
    target.tvPositionList = Utils.findRequiredViewAsType(source, R.id.tv_position_list, "field 'tvPositionList'", TextView.class);
    target.tvStaffMore = Utils.findRequiredViewAsType(source, R.id.tv_staff_more, "field 'tvStaffMore'", TextView.class);
    target.llStaff = Utils.findRequiredViewAsType(source, R.id.ll_staff, "field 'llStaff'", LinearLayout.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.rgPriority = Utils.findRequiredViewAsType(source, R.id.rg_priority, "field 'rgPriority'", RadioGroup.class);
    target.tvAddStaff = Utils.findRequiredViewAsType(source, R.id.tv_add_staff, "field 'tvAddStaff'", TextView.class);
    target.tvAddDepartment = Utils.findRequiredViewAsType(source, R.id.tv_add_department, "field 'tvAddDepartment'", TextView.class);
    target.tvAddPosition = Utils.findRequiredViewAsType(source, R.id.tv_add_position, "field 'tvAddPosition'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides this method to call it, so the fields below are
   * still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    MemoAddActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so it no longer keeps the activity reachable.
    this.target = null;

    // Nulling each bound field releases the view references held by the activity, and code reading
    // these fields after unbind gets null. This list must match the constructor's list one to one,
    // or a view would stay referenced.
    target.actionBar = null;
    target.tvTest = null;
    target.edMemoTitle = null;
    target.edMemoRemark = null;
    target.swAllDay = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvAheadTime = null;
    target.rbPriority1 = null;
    target.rbPriority2 = null;
    target.rbPriority3 = null;
    target.rlStaffList = null;
    target.ivStaff01 = null;
    target.ivStaff02 = null;
    target.ivStaff03 = null;
    target.ivStaff04 = null;
    target.ivStaff05 = null;
    target.ivStaff06 = null;
    target.ivStaff07 = null;
    target.tvDepartmentList = null;
    target.tvPositionList = null;
    target.tvStaffMore = null;
    target.llStaff = null;
    target.tvOk = null;
    target.rgPriority = null;
    target.tvAddStaff = null;
    target.tvAddDepartment = null;
    target.tvAddPosition = null;
    target.tvDelete = null;
  }
}

/*
 * Connects each @BindView field of TaskDetailsStaffActivity to its view, and clears them again.
 * The one-argument constructor searches the activity window's decor view, and the two-argument one
 * searches the given source view. unbind may run only once: it drops the target reference first,
 * so a second call throws IllegalStateException, and then it nulls every bound field.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

/**
 * 任务详情
 */

public class TaskDetailsStaffActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
     */
    private TaskDetailsStaffActivity target;

    @UiThread
    public TaskDetailsStaffActivity_ViewBinding(TaskDetailsStaffActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskDetailsStaffActivity_ViewBinding(TaskDetailsStaffActivity target, View source) {
        this.target = target;

        // Each id must resolve to a view of the stated class; the quoted field name is passed
        // along with the lookup to identify the field. The fields are package-private, so this
        // class in the same package can assign them.
        target.ivRetern = Utils.findRequiredViewAsType(source, R.id.iv_retern, "field 'ivRetern'", ImageView.class);
        target.ivLoctionIcon = Utils.findRequiredViewAsType(source, R.id.iv_loction_icon, "field 'ivLoctionIcon'", ImageView.class);
        target.tvLoction = Utils.findRequiredViewAsType(source, R.id.tv_loction, "field 'tvLoction'", TextView.class);
        target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
        target.tvTaskPlanTime = Utils.findRequiredViewAsType(source, R.id.tv_task_plan_time, "field 'tvTaskPlanTime'", TextView.class);
        target.tvOfficeHours = Utils.findRequiredViewAsType(source, R.id.tv_office_hours, "field 'tvOfficeHours'", TextView.class);
        target.tvVoyage = Utils.findRequiredViewAsType(source, R.id.tv_voyage, "field 'tvVoyage'", TextView.class);
        target.tvPlatform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tvPlatform'", TextView.class);
        target.tvTaskLevel = Utils.findRequiredViewAsType(source, R.id.tv_task_level, "field 'tvTaskLevel'", TextView.class);
        target.lvCarNo = Utils.findRequiredViewAsType(source, R.id.lv_car_no, "field 'lvCarNo'", ListView.class);
        target.tvStartTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_start_task_time, "field 'tvStartTaskTime'", TextView.class);
        target.tvStartTask = Utils.findRequiredViewAsType(source, R.id.tv_start_task, "field 'tvStartTask'", TextView.class);
        target.tvEndTaskTime = Utils.findRequiredViewAsType(source, R.id.tv_end_task_time, "field 'tvEndTaskTime'", TextView.class);
        target.tvEndTask = Utils.findRequiredViewAsType(source, R.id.tv_end_task, "field 'tvEndTask'", TextView.class);
        target.rlStaffTitle = Utils.findRequiredViewAsType(source, R.id.rl_staff_title, "field 'rlStaffTitle'", RelativeLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy keeps the activity reachable for nulling its fields after this.target is
        // cleared.
        TaskDetailsStaffActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views while the activity object itself may still be
        // referenced.
        target.ivRetern = null;
        target.ivLoctionIcon = null;
        target.tvLoction = null;
        target.tvTaskType = null;
        target.tvTaskPlanTime = null;
        target.tvOfficeHours = null;
        target.tvVoyage = null;
        target.tvPlatform = null;
        target.tvTaskLevel = null;
        target.lvCarNo = null;
        target.tvStartTaskTime = null;
        target.tvStartTask = null;
        target.tvEndTaskTime = null;
        target.tvEndTask = null;
        target.rlStaffTitle = null;
    }
}

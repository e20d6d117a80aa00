/*
 * Butter Knife view binding for TaskTimeDetailsActivity. The constructor looks up each view by ID
 * inside the source view and stores it in the matching field of the activity. unbind clears every
 * one of those fields again. findRequiredViewAsType fails when an ID is missing or the view has a
 * different type, so the layout must contain all the bound IDs.
 */
package com.midedex.ui.main.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;
import com.midedex.view.ActionBar;

public class TaskTimeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbind; null afterwards, which marks the binding as
     * cleared.
     */
    private TaskTimeDetailsActivity target;

    @UiThread
    public TaskTimeDetailsActivity_ViewBinding(TaskTimeDetailsActivity target) {
        // By default the lookup starts at the window's decor view, so it covers the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskTimeDetailsActivity_ViewBinding(TaskTimeDetailsActivity target, View source) {
        this.target = target;

        // The quoted field description is used only in the error raised when a lookup fails.
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.actionBar, "field 'actionBar'", ActionBar.class);
        target.start_train = Utils.findRequiredViewAsType(source, R.id.start_train, "field 'start_train'", TextView.class);
        target.end_train = Utils.findRequiredViewAsType(source, R.id.end_train, "field 'end_train'", TextView.class);
        target.arrival_time = Utils.findRequiredViewAsType(source, R.id.arrival_time, "field 'arrival_time'", TextView.class);
        target.delay_time = Utils.findRequiredViewAsType(source, R.id.delay_time, "field 'delay_time'", TextView.class);
        target.edit_time = Utils.findRequiredViewAsType(source, R.id.edit_time, "field 'edit_time'", TextView.class);
        target.task_member_layout = Utils.findRequiredViewAsType(source, R.id.task_member_layout, "field 'task_member_layout'", NestedScrollView.class);
        // The layout ID add_tasktime_type is bound to the field spelled add_taskTime_type.
        target.add_taskTime_type = Utils.findRequiredViewAsType(source, R.id.add_tasktime_type, "field 'add_taskTime_type'", LinearLayout.class);
        target.tv_addTaskNote = Utils.findRequiredViewAsType(source, R.id.tv_addTaskNote, "field 'tv_addTaskNote'", TextView.class);
        target.start_train_layout = Utils.findRequiredViewAsType(source, R.id.start_train_layout, "field 'start_train_layout'", RelativeLayout.class);
        target.leader_layout = Utils.findRequiredViewAsType(source, R.id.leader_layout, "field 'leader_layout'", LinearLayout.class);
        target.deepcleaning_layout = Utils.findRequiredViewAsType(source, R.id.deepcleaning_layout, "field 'deepcleaning_layout'", LinearLayout.class);
        target.group_member_layout = Utils.findRequiredViewAsType(source, R.id.group_member_layout, "field 'group_member_layout'", LinearLayout.class);
        target.remove_user = Utils.findRequiredViewAsType(source, R.id.remove_user, "field 'remove_user'", ImageView.class);
        target.add_user = Utils.findRequiredViewAsType(source, R.id.add_user, "field 'add_user'", ImageView.class);
        target.user_avatar_layout = Utils.findRequiredViewAsType(source, R.id.user_avatar_layout, "field 'user_avatar_layout'", LinearLayout.class);
        target.user_avatar = Utils.findRequiredViewAsType(source, R.id.user_avatar, "field 'user_avatar'", ImageView.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.wandian_layout = Utils.findRequiredViewAsType(source, R.id.wandian_layout, "field 'wandian_layout'", LinearLayout.class);
        target.task_note_layout = Utils.findRequiredViewAsType(source, R.id.task_note_layout, "field 'task_note_layout'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskTimeDetailsActivity target = this.target;
        // A second unbind call fails fast here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to the bound views.
        target.actionBar = null;
        target.start_train = null;
        target.end_train = null;
        target.arrival_time = null;
        target.delay_time = null;
        target.edit_time = null;
        target.task_member_layout = null;
        target.add_taskTime_type = null;
        target.tv_addTaskNote = null;
        target.start_train_layout = null;
        target.leader_layout = null;
        target.deepcleaning_layout = null;
        target.group_member_layout = null;
        target.remove_user = null;
        target.add_user = null;
        target.user_avatar_layout = null;
        target.user_avatar = null;
        target.user_name = null;
        target.wandian_layout = null;
        target.task_note_layout = null;
    }
}

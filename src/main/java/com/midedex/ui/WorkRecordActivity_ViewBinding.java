/*
 * Connects WorkRecordActivity's six @BindView fields to their views by id, and disconnects them
 * again in unbind. A missing view or a view of the wrong type makes the lookup throw an error that
 * names the field. unbind may run once; a second call throws.
 */
package com.midedex.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.R;

public class WorkRecordActivity_ViewBinding implements Unbinder {
    private WorkRecordActivity target;

    @UiThread
    public WorkRecordActivity_ViewBinding(WorkRecordActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkRecordActivity_ViewBinding(WorkRecordActivity target, View source) {
        this.target = target;

        target.rbWokeUp = Utils.findRequiredViewAsType(source, R.id.rb_woke_up, "field 'rbWokeUp'", RadioButton.class);
        target.rbWokeDone = Utils.findRequiredViewAsType(source, R.id.rb_woke_done, "field 'rbWokeDone'", RadioButton.class);
        target.rbWokeLeave = Utils.findRequiredViewAsType(source, R.id.rb_woke_leave, "field 'rbWokeLeave'", RadioButton.class);
        target.rgWoke = Utils.findRequiredViewAsType(source, R.id.rg_woke, "field 'rgWoke'", RadioGroup.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.ivCalendar = Utils.findRequiredViewAsType(source, R.id.iv_calendar, "field 'ivCalendar'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkRecordActivity target = this.target;
        // A second unbind throws because the target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbWokeUp = null;
        target.rbWokeDone = null;
        target.rbWokeLeave = null;
        target.rgWoke = null;
        target.ivBack = null;
        target.ivCalendar = null;
    }
}

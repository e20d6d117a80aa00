/*
 * Looks up the number dialog's title, input field, two buttons and divider by id, assigns them to
 * its fields and sets them back to null on unbind. The dialog's setters check these fields for
 * null to decide whether to write to the views or only store the values.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class SystemNumberDialog_ViewBinding implements Unbinder {
    private SystemNumberDialog target;

    @UiThread
    public SystemNumberDialog_ViewBinding(SystemNumberDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemNumberDialog_ViewBinding(SystemNumberDialog target, View source) {
        this.target = target;

        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.etDialogInfo = Utils.findRequiredViewAsType(source, R.id.et_dialog_info, "field 'etDialogInfo'", EditText.class);
        target.tvDialogCancel = Utils.findRequiredViewAsType(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
        // The divider is taken as a plain View, so a view of any type with this id satisfies the
        // lookup.
        target.tvDialogLine = Utils.findRequiredView(source, R.id.tv_dialog_line, "field 'tvDialogLine'");
        target.tvDialogDetermine = Utils.findRequiredViewAsType(source, R.id.tv_dialog_determine, "field 'tvDialogDetermine'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemNumberDialog target = this.target;
        // Target is cleared before the fields, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogTitle = null;
        target.etDialogInfo = null;
        target.tvDialogCancel = null;
        target.tvDialogLine = null;
        target.tvDialogDetermine = null;
    }
}

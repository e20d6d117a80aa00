/*
 * Attaches the two row views of a list item holder to its fields, looking each up by id under the
 * given row view, and clears them again on unbind.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class SystemListDialog$Item_StringArr_ViewBinding implements Unbinder {
    private SystemListDialog.Item_StringArr target;

    @UiThread
    public SystemListDialog$Item_StringArr_ViewBinding(SystemListDialog.Item_StringArr target, View source) {
        this.target = target;

        // Both lookups are required, so a row layout lacking either id makes construction fail
        // rather than leave a null field.
        target.tvItemDialogList = Utils.findRequiredViewAsType(source, R.id.tv_item_dialog_list, "field 'tvItemDialogList'", TextView.class);
        target.vItemDialogList = Utils.findRequiredView(source, R.id.v_item_dialog_list, "field 'vItemDialogList'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemListDialog.Item_StringArr target = this.target;
        // The holder reference is cleared before the fields, so a second unbind finds it null and
        // throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemDialogList = null;
        target.vItemDialogList = null;
    }
}

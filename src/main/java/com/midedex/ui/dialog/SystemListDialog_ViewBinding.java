/*
 * Looks up the list dialog's RecyclerView and cancel text by id, stores them in the dialog's
 * fields and nulls them on unbind.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class SystemListDialog_ViewBinding implements Unbinder {
    private SystemListDialog target;

    @UiThread
    public SystemListDialog_ViewBinding(SystemListDialog target) {
        // Without an explicit root, views are searched under the dialog window's decor view, so
        // the window content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemListDialog_ViewBinding(SystemListDialog target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.dialogCancel = Utils.findRequiredViewAsType(source, R.id.dialog_cancel, "field 'dialogCancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemListDialog target = this.target;
        // Clearing target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.dialogCancel = null;
    }
}

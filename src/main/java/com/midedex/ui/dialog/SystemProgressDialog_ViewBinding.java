/*
 * Finds the seven views of the progress dialog by id, stores them in its fields and clears them
 * all on unbind. Each lookup also checks the view's class, so the layout must hold an ImageView, a
 * ProgressBar and TextViews under these ids.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class SystemProgressDialog_ViewBinding implements Unbinder {
    private SystemProgressDialog target;

    @UiThread
    public SystemProgressDialog_ViewBinding(SystemProgressDialog target) {
        // The single-argument form searches from the dialog window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemProgressDialog_ViewBinding(SystemProgressDialog target, View source) {
        this.target = target;

        target.ivDownIcon = Utils.findRequiredViewAsType(source, R.id.iv_down_icon, "field 'ivDownIcon'", ImageView.class);
        target.tvFeilName = Utils.findRequiredViewAsType(source, R.id.tv_feil_name, "field 'tvFeilName'", TextView.class);
        target.updateProgress = Utils.findRequiredViewAsType(source, R.id.update_progress, "field 'updateProgress'", ProgressBar.class);
        target.tvDownProgress = Utils.findRequiredViewAsType(source, R.id.tv_down_progress, "field 'tvDownProgress'", TextView.class);
        target.tvAllProgress = Utils.findRequiredViewAsType(source, R.id.tv_all_progress, "field 'tvAllProgress'", TextView.class);
        // tvLine is bound as a TextView, so the divider in this layout has to be a TextView,
        // unlike the plain View divider of the number dialog.
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
        target.tvClearDown = Utils.findRequiredViewAsType(source, R.id.tv_clear_down, "field 'tvClearDown'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemProgressDialog target = this.target;
        // Clearing target before the fields makes a repeated unbind throw rather than run again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDownIcon = null;
        target.tvFeilName = null;
        target.updateProgress = null;
        target.tvDownProgress = null;
        target.tvAllProgress = null;
        target.tvLine = null;
        target.tvClearDown = null;
    }
}

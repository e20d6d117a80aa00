/*
 * Binds the five views of TestOverDialog by id, checking each against its ImageView or TextView
 * type, and nulls them again on unbind. Only these view fields are touched, so the dialog's other
 * state is unaffected.
 */
package com.midedex.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.midedex.ui.R;

public class TestOverDialog_ViewBinding implements Unbinder {
    private TestOverDialog target;

    @UiThread
    public TestOverDialog_ViewBinding(TestOverDialog target) {
        // Without a given root, lookups start from the dialog window's decor view, so the layout
        // must already be in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TestOverDialog_ViewBinding(TestOverDialog target, View source) {
        this.target = target;

        target.ivDialogTestTop = Utils.findRequiredViewAsType(source, R.id.iv_dialog_test_top, "field 'ivDialogTestTop'", ImageView.class);
        target.ivDialogTestXing = Utils.findRequiredViewAsType(source, R.id.iv_dialog_test_xing, "field 'ivDialogTestXing'", ImageView.class);
        // The binding order differs from the field order but does not matter, since each lookup is
        // independent.
        target.tvDialogTestDangqian = Utils.findRequiredViewAsType(source, R.id.tv_dialog_test_dangqian, "field 'tvDialogTestDangqian'", TextView.class);
        target.tvDialogTestFen = Utils.findRequiredViewAsType(source, R.id.tv_dialog_test_fen, "field 'tvDialogTestFen'", TextView.class);
        target.tvDialogTestOk = Utils.findRequiredViewAsType(source, R.id.tv_dialog_test_ok, "field 'tvDialogTestOk'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TestOverDialog target = this.target;
        // Because target is nulled first, unbind can run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDialogTestTop = null;
        target.ivDialogTestXing = null;
        target.tvDialogTestDangqian = null;
        target.tvDialogTestFen = null;
        target.tvDialogTestOk = null;
    }
}

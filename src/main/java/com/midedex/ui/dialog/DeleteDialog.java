/*
 * Configures a dialog anchored to the bottom and stretched to full width that shows the
 * dialog_delete layout. It closes when the user touches outside it, and each call to newP creates
 * a new TestFristPresent presenter.
 */
package com.midedex.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.present.TestFristPresent;
import com.midedex.ui.R;

/**
 * 删除弹框
 */


public class DeleteDialog extends BaseDialog {
    public DeleteDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(true);
    }

    @Override
    public BasePresent newP() {
        return new TestFristPresent();
    }

    /**
     * Gravity flags are combined with bitwise OR, so the vertical rule and the horizontal rule
     * both apply.
     */
    @Override
    protected int getGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int layoutViewId() {
        return R.layout.dialog_delete;
    }
}

/*
 * Shows the dialog_folder layout, closes when touched outside its bounds, and creates a new
 * TestFristPresent whenever newP is called. It overrides no gravity or size methods.
 */
package com.midedex.ui.dialog;

import android.content.Context;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.present.TestFristPresent;
import com.midedex.ui.R;

public class FolderDialog extends BaseDialog {
    
    public FolderDialog(Context context) {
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

    @Override
    protected int layoutViewId() {
        return R.layout.dialog_folder;
    }
}

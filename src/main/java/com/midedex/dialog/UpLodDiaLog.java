/*
 * Upload prompt dialog that gives BaseDialog the dialog_uplod layout and a content-sized width. It
 * does no setup in init and returns null from newP, so it supplies no presenter.
 */
package com.midedex.dialog;

import android.content.Context;
import android.view.ViewGroup;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;

/**
 * 描述  上传提示框
 */

public class UpLodDiaLog extends BaseDialog {

    public UpLodDiaLog(Context context) {
        super(context);
    }


    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int layoutViewId() {
        return  R.layout.dialog_uplod;
    }

    @Override
    protected void init() {


    }


    @Override
    public BasePresent newP() {
        return null;
    }
}

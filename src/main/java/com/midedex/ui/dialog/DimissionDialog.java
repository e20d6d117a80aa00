/*
 * Shows the dialog_dimission layout with a title, a hint text, a divider and two action views.
 * Getters expose four of these views so a caller can set text and attach click handlers.
 * DimissionDialog_ViewBinding fills the views in; this dialog supplies no presenter and does no
 * setup in init.
 */
package com.midedex.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;

/**
 * 离职讲话交接
 */


public class DimissionDialog extends BaseDialog{
    @BindView(R.id.tv_dimission_title)
    TextView tvDimissionTitle;

    /**
     * Returns null until the binding has run, and returns null again after unbind.
     */
    public TextView getTvDimissionTitle() {
        return tvDimissionTitle;
    }

    public TextView getTvDimissionTishi() {
        return tvDimissionTishi;
    }

    @BindView(R.id.tv_dimission_tishi)
    TextView tvDimissionTishi;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_clear)
    TextView tvClear;

    public DimissionDialog(Context context) {
        super(context);
    }

    public TextView getTvOk() {
        return tvOk;
    }

    public TextView getTvClear() {
        return tvClear;
    }

    @Override
    protected void init() {

    }

    @Override
    protected int layoutViewId() {
        return R.layout.dialog_dimission;
    }

    @Override
    public BasePresent newP() {
        return null;
    }
}

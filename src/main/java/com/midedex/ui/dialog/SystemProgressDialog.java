/*
 * Presents a download-style progress dialog sized to its content, with an icon, file name,
 * progress bar, progress texts and a clear control. It does no updating itself: init is empty, and
 * callers drive the views through the getters, which return null until the views are bound. Only
 * setTitle writes to a view, the file-name text, and only when the title is non-empty and that
 * view is bound.
 */
package com.midedex.ui.dialog;

import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;
import com.midedex.utils.EmptyUtils;

public class SystemProgressDialog extends BaseDialog {

    @BindView(R.id.iv_down_icon)
    ImageView ivDownIcon;
    @BindView(R.id.tv_feil_name)
    TextView tvFeilName;
    @BindView(R.id.update_progress)
    ProgressBar updateProgress;
    @BindView(R.id.tv_down_progress)
    TextView tvDownProgress;
    @BindView(R.id.tv_all_progress)
    TextView tvAllProgress;
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.tv_clear_down)
    TextView tvClearDown;

    private String title;
    private String content;
    private String cancel;
    private String determine;
    private boolean iscancel = true;




    public SystemProgressDialog(Context context) {
        super(context);
    }

    /**
     * Because init is empty, a title stored before the views are bound is not shown later; call
     * this after binding.
     */
    public void setTitle(String title) {
        this.title = title;
        if (EmptyUtils.isNotEmpty(title) && tvFeilName != null) {
            tvFeilName.setText(title);
        }
    }

    public ImageView getIvDownIcon() {
        return ivDownIcon;
    }

    public TextView getTvFeilName() {
        return tvFeilName;
    }

    public ProgressBar getUpdateProgress() {
        return updateProgress;
    }

    public TextView getTvDownProgress() {
        return tvDownProgress;
    }

    public TextView getTvAllProgress() {
        return tvAllProgress;
    }

    public TextView getTvLine() {
        return tvLine;
    }

    public TextView getTvClearDown() {
        return tvClearDown;
    }


    @Override
    protected int layoutViewId() {
        return R.layout.dialog_progress;
    }

    @Override
    public BasePresent newP() {
        return null;
    }

    @Override
    protected void init() {

    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }


}

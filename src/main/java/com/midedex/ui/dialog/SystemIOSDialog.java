/*
 * A title-and-message dialog, narrower than SystemDialog, whose width wraps its content. It has a
 * confirm button and a cancel button that can be hidden. Setters store their values and write them
 * to views that are already bound, and init applies the stored values again once binding is done.
 * Null or empty text keeps the layout's own text. The getters give callers the bound text views
 * for further styling. A click notifies BaseDialog's listener first and then dismisses.
 */
package com.midedex.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;
import com.midedex.utils.EmptyUtils;

public class SystemIOSDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.tv_dialog_info)
    TextView tvDialogInfo;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_line)
    View tvDialogLine;
    @BindView(R.id.tv_dialog_determine)
    TextView tvDialogDetermine;

    private String content;
    private String title;
    private String determine;
    private String cancel;
    /**
     * Defaults to true, so the cancel button and the divider are shown unless the caller turns
     * them off.
     */
    private boolean iscancel = true;


    public SystemIOSDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        setTitle(title);
        setContent(content);
        setDetermine(determine);
        setCancel(cancel);
        iscancel(iscancel);
        tvDialogCancel.setOnClickListener(this);
        tvDialogDetermine.setOnClickListener(this);
    }

    public void setTitle(String title) {
        this.title = title;
        // A null or empty title keeps the existing text, so passing null to setString changes
        // nothing for that view.
        if (EmptyUtils.isNotEmpty(title) && tvDialogTitle != null) {
            tvDialogTitle.setText(title);
        }
    }

    public void setContent(String content) {
        this.content = content;
        if (EmptyUtils.isNotEmpty(content) && tvDialogInfo != null) {
            tvDialogInfo.setText(content);
        }
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
        if (EmptyUtils.isNotEmpty(cancel) && tvDialogCancel != null) {
            tvDialogCancel.setText(cancel);
        }
    }

    public void setDetermine(String determine) {
        this.determine = determine;
        if (EmptyUtils.isNotEmpty(determine) && tvDialogDetermine != null) {
            tvDialogDetermine.setText(determine);
        }
    }

    /**
     * Hides the cancel button and the divider together with GONE, so a single confirm button is
     * left.
     */
    public void iscancel(boolean iscancel) {
        this.iscancel = iscancel;
        if (tvDialogCancel != null) {
            tvDialogCancel.setVisibility(iscancel ? View.VISIBLE : View.GONE);
        }
        if (tvDialogLine != null) {
            tvDialogLine.setVisibility(iscancel ? View.VISIBLE : View.GONE);
        }
    }

    public void setString(String title, String content, String determine, String cancel, boolean iscancel) {
        setTitle(title);
        setContent(content);
        setDetermine(determine);
        setCancel(cancel);
        iscancel(iscancel);
    }


    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int layoutViewId() {
        return R.layout.dialog_ios_system;
    }

    @Override
    public BasePresent newP() {
        return null;
    }

    /**
     * These getters return null before the views are bound and again after unbind.
     */
    public TextView getTvDialogCancel() {
        return tvDialogCancel;
    }

    public TextView getTvDialogDetermine() {
        return tvDialogDetermine;
    }

    public TextView getTvDialogInfo() {
        return tvDialogInfo;
    }

    public TextView getTvDialogTitle() {
        return tvDialogTitle;
    }

    @Override
    public void onClick(View view) {
        // Unlike SystemDialog, the listener runs while the dialog is still showing, and dismiss
        // follows. onDetermine always receives null.
        switch (view.getId()) {
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_dialog_determine:
                if (listener != null) {
                    listener.onDetermine(null);
                }
                break;
        }
        dismiss();
    }
}

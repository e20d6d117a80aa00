/*
 * A confirm dialog with an optional image, a title, a message and one or two buttons. Each setter
 * stores its value and writes it to the view only if that view is bound. init applies the stored
 * values again after binding, so the setters work before and after the dialog is shown. Null or
 * empty text leaves the layout's existing text in place. A click first dismisses the dialog and
 * then tells BaseDialog's listener which button was pressed.
 */
package com.midedex.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;
import com.midedex.utils.EmptyUtils;

public class SystemDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.iv_dialog_sys)
    ImageView ivDialogSys;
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

    private int img;
    private String content;
    private String title;
    private String determine;
    private String cancel;
    /**
     * Defaults to true, so the cancel button and its divider line stay visible unless
     * iscancel(false) is called.
     */
    private boolean iscancel = true;

    public SystemDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        // Setters called before the views are bound only store their values, so init re-applies
        // them here. An unset image leaves the layout's own image in place.
        if (img != 0) {
            setImg(img);
        }
        setTitle(title);
        setContent(content);
        setDetermine(determine);
        setCancel(cancel);
        iscancel(iscancel);
        tvDialogCancel.setOnClickListener(this);
        tvDialogDetermine.setOnClickListener(this);
    }

    /**
     * This method is private and is reached only through setString and init. An img of 0 counts as
     * "no image" in init.
     */
    private void setImg(int img) {
        this.img = img;
        if (ivDialogSys != null) {
            ivDialogSys.setImageResource(img);
        }
    }

    public void setTitle(String title) {
        this.title = title;
        // A null or empty title keeps the view's current text instead of clearing it. The content,
        // cancel and determine setters follow the same rule.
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
     * Hides or shows the cancel button and the divider line together, using GONE so that neither
     * takes up space.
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

    public void setString(int img, String title, String content, String determine, String cancel, boolean iscancel) {
        setImg(img);
        setTitle(title);
        setContent(content);
        setDetermine(determine);
        setCancel(cancel);
        iscancel(iscancel);
    }

    @Override
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int layoutViewId() {
        return R.layout.dialog_system;
    }

    @Override
    public BasePresent newP() {
        return null;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the listener runs. onDetermine always receives null here.
        dismiss();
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
    }
}

/*
 * Shows a dialog with a title, one editable text field and cancel and confirm buttons, and reports
 * the pressed button through listener, passing the field's text on confirm. Each text setter
 * stores its value and writes it to the view only when the value is non-empty and the view is
 * bound. init replays the stored values, so the setters or setString may be called before the
 * dialog's views exist. Input type and length limit are not stored and take effect only once the
 * field is bound.
 */
package com.midedex.ui.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;
import com.midedex.utils.EmptyUtils;

public class SystemNumberDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.tv_dialog_title)
    TextView tvDialogTitle;
    @BindView(R.id.et_dialog_info)
    EditText etDialogInfo;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_line)
    View tvDialogLine;
    @BindView(R.id.tv_dialog_determine)
    TextView tvDialogDetermine;

    /**
     * Pending values replayed by init; null or empty text leaves the layout's own text in place.
     */
    private String title;
    private String content;
    private String cancel;
    private String determine;
    private boolean iscancel = true;




    public SystemNumberDialog(Context context) {
        super(context);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.dialog_number_system;
    }

    @Override
    public BasePresent newP() {
        return null;
    }

    @Override
    protected void init() {
        // Replays values set before binding; the click listeners are attached here because the
        // buttons exist only once bound.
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
        // An empty title is stored but leaves the current text untouched, so setting a blank title
        // does not clear what is on screen.
        if (EmptyUtils.isNotEmpty(title) && tvDialogTitle != null) {
            tvDialogTitle.setText(title);
        }
    }


    public void setContent(String content) {
        this.content = content;
        if (EmptyUtils.isNotEmpty(content) && etDialogInfo != null) {
            etDialogInfo.setText(content);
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
     * Shows or hides the cancel button together with its divider line. Before the views are bound
     * the flag is only stored.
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
        // Returns a fixed number instead of MATCH_PARENT or WRAP_CONTENT as the other dialogs use.
        return 520;
    }

    public EditText getEtDialogInfo() {
        return etDialogInfo;
    }

    /**
     * The type is not stored: a call made before the field is bound does nothing, so call this
     * after the dialog's views exist.
     */
    public void setInputType(int Type) {
        if (EmptyUtils.isNotEmpty(etDialogInfo)) {
            etDialogInfo.setInputType(Type);
        }
    }

    /**
     * Replaces any existing filters with a single length cap; setFilters(6), for example, stops
     * input at 6 characters. Like setInputType, this does nothing before binding.
     */
    public void setFilters(int length) {
        if (EmptyUtils.isNotEmpty(etDialogInfo)) {
            etDialogInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both buttons call the listener, if there is one, before dismissing, so the callback
            // runs while the dialog is still showing.
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.tv_dialog_determine:
                if (listener != null) {
                    // Confirm passes the field's current text as a String, which is empty rather
                    // than null when nothing was typed.
                    listener.onDetermine(etDialogInfo.getText().toString());
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}

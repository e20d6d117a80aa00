/*
 * A full-width dialog anchored to the bottom of the screen, used to edit the note text of one
 * TaskNoteList item. init fills the edit field with the item's current note, focuses it and opens
 * the soft keyboard after a short delay. Send writes non-empty text back into the same item
 * object, passes it to the InputNoteListener and closes the dialog. Cancel or Back closes it and
 * leaves the item unchanged.
 */
package com.midedex.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.response.TaskNoteList;
import com.midedex.ui.R;
import com.midedex.utils.EmptyUtils;
import com.midedex.utils.InputMethodUtils;
import com.midedex.utils.ToastUtils;

public class InputNotePopupWindow extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_send)
    TextView btn_send;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Messages with what == 1001 show the keyboard for the stored activity. Returning false leaves
     * the message to the handler's normal dispatch as well.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1001) {
                InputMethodUtils.showSoftInput(activity);
            }
            return false;
        }
    });
    Activity activity;
    private InputNoteListener listener;
    TaskNoteList item;

    protected void initd() {
        // item must be non-null here. The constructor stores it, and this is the first place it is
        // read.
        et_content.setText(item.getNoteText());
        et_content.setFocusable(true);
        // Clearing this flag lets the dialog window connect to the input method, so the keyboard
        // can attach to et_content.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        et_content.setFocusableInTouchMode(true);
        et_content.requestFocus();
        // The 100 ms delay lets the dialog window be shown and focused first. A showSoftInput call
        // made before the window has focus may simply not open the keyboard.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) et_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_content, 0);
            }
        }, 100);
        btn_cancel.setOnClickListener(this);
        btn_send.setOnClickListener(this);
    }


    @Override
    protected void init() {
        initd();
    }

    /**
     * Only stores references. The views are read later in init, so item and listener must already
     * be usable when the dialog initialises.
     */
    public InputNotePopupWindow(TaskNoteList itemdata, Activity a, InputNoteListener listener) {
        super(a);
        this.listener = listener;
        this.activity = a;
        this.item = itemdata;

    }

    @Override
    protected <T extends BasePresent> T getP() {

        return super.getP();
    }

    @Override
    public BasePresent newP() {
        return null;
    }

    @Override
    protected int getWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }


    @Override
    protected int layoutViewId() {
        return R.layout.pop_input;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_send:
                // Empty input shows a short toast and keeps the dialog open, so item and listener
                // are not touched.
                if (EmptyUtils.isEmpty(et_content.getText().toString())) {
                    ToastUtils.toastShort("输入内容不能为空");
                    break;
                }
                // The item is changed in place before the listener runs, so the listener sees the
                // new text on the very object the caller passed in.
                item.setNoteText(et_content.getText().toString());
                listener.refreshNoteUI(item);
                dismiss();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the dialog. Returning false reports the key as unhandled, so default dialog
        // handling still applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
        }
        return false;
    }

    /**
     * Receives the same TaskNoteList instance given to the constructor, with its note text already
     * replaced.
     */
    public interface InputNoteListener {
        public void refreshNoteUI(TaskNoteList item);
    }
}

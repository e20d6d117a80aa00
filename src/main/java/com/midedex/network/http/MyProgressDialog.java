/*
 * Progress dialog handed to the HTTP library through IProgressDialog, showing a loading message
 * inside the dialog_uplod layout.
 */
package com.midedex.network.http;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.midedex.ui.R;
import com.zhouyou.http.subsciber.IProgressDialog;

public class MyProgressDialog extends Dialog implements IProgressDialog {
    public Context context;
    public String message;

    public MyProgressDialog(Context context, String msg) {
        super(context, R.style.dialog_noAnimation);
        this.context = context;
        // A null or empty msg falls back to the loading2 string resource.
        String message = TextUtils.isEmpty(msg) ? context.getString(R.string.loading2) : msg;
        if (!TextUtils.isEmpty(message)) {
            this.message = message;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text is applied only when the dialog is first created, so changing message
        // afterwards does not update a dialog already built.
        setContentView(R.layout.dialog_uplod);
        ((TextView) findViewById(R.id.load_info)).setText(message);
    }

    @Override
    public Dialog getDialog() {
        return this;
    }
}

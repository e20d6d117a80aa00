/*
 * Shows the dialog_game_failure layout with a single confirm view, which closes when touched
 * outside. GameFailureDialog_ViewBinding binds that view, and getTvOk exposes it so the caller can
 * attach its own click handling.
 */
package com.midedex.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;

public class GameFailureDialog extends BaseDialog {
    @BindView(R.id.tv_ok)
    TextView tvOk;

    public GameFailureDialog(Context context) {
        super(context);
    }

    /**
     * Null before binding and again after unbind.
     */
    public TextView getTvOk() {
        return tvOk;
    }

    @Override
    protected void init() {
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.dialog_game_failure;
    }

    @Override
    public BasePresent newP() {
        return null;
    }
}

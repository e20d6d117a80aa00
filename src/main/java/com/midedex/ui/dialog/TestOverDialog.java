/*
 * Shows the dialog_test_over layout with two images and three texts and sets no content itself.
 * Callers fill in and work with the texts returned by getTvDialogTestFen and getTvDialogTestOk.
 */
package com.midedex.ui.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;

public class TestOverDialog extends BaseDialog {
    @BindView(R.id.iv_dialog_test_top)
    ImageView ivDialogTestTop;
    @BindView(R.id.iv_dialog_test_xing)
    ImageView ivDialogTestXing;
    @BindView(R.id.tv_dialog_test_fen)
    TextView tvDialogTestFen;
    @BindView(R.id.tv_dialog_test_dangqian)
    TextView tvDialogTestDangqian;
    @BindView(R.id.tv_dialog_test_ok)
    TextView tvDialogTestOk;

    public TextView getTvDialogTestOk() {
        return tvDialogTestOk;
    }

    public TestOverDialog(Context context) {
        super(context);
    }

    public TextView getTvDialogTestFen() {
        return tvDialogTestFen;
    }

    @Override
    protected int layoutViewId() {
        return R.layout.dialog_test_over;
    }

    @Override
    public BasePresent newP() {
        return null;
    }

    /**
     * Nothing is prepared here: the dialog shows the layout as it is until callers change the
     * exposed views.
     */
    @Override
    protected void init() {

    }
}

/*
 * Shows the dialog_questionnaire_over layout with a single confirm view, which the caller reaches
 * through getTvDialogTestOk. It has no presenter, no outside-touch setting and no extra setup in
 * init.
 */
package com.midedex.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.midedex.base.BaseDialog;
import com.midedex.base.BasePresent;
import com.midedex.ui.R;

public class QuestionnaireOverDialog extends BaseDialog {

    @BindView(R.id.tv_dialog_test_ok)
    TextView tvDialogTestOk;

    public TextView getTvDialogTestOk() {
        return tvDialogTestOk;
    }

    public QuestionnaireOverDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {

    }


    @Override
    protected int layoutViewId() {
        return R.layout.dialog_questionnaire_over;
    }

    @Override
    public BasePresent newP() {
        return null;
    }
}

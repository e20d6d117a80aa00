/*
 * Runs the questionnaire one question at a time in one activity. invoke starts it with a one-based
 * index and the total as extras and with FLAG_ACTIVITY_SINGLE_TOP. Each "next" tap calls invoke
 * again from this screen, so the running instance receives the intent in onNewIntent instead of a
 * new copy being stacked. restore reads the extras, clears the answer box and rewrites the title.
 * On the last question the button reads "submit", and tapping it shows a modal dialog whose OK
 * closes the screen. A text watcher keeps a character counter under the box.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.present.TestAnswerPresenter;
import com.midedex.ui.R;
import com.midedex.ui.dialog.QuestionnaireOverDialog;
import com.midedex.view.ActionBar;

//问卷调查 。answer
public class QuestionnaireAnswerActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.tv_test_next)
    TextView tvTestNext;
    @BindView(R.id.tv_test_answer_title)
    TextView tvTestAnswerTitle;
    @BindView(R.id.ed_test_answer)
    EditText edTestAnswer;
    /**
     * One-based position of the current question, taken from the intent; defaults to 1.
     */
    private int mIndexNum;//下标
    @BindView(R.id.tv_ednum)
    TextView tvEdnum;
    private QuestionnaireOverDialog overDialog;//结束弹框
    /**
     * Total number of questions; defaults to 1, so an intent without extras is treated as a
     * one-question survey ending at once.
     */
    private int maxNum;//总数
    @Override
    protected int layoutViewId() {
        return R.layout.activity_questionnaire_answer;
    }

    @Override
    protected void init() {
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The watcher is registered before restore runs, so clearing the box in restore also
        // resets the counter to 0/200.
        edTestAnswer.addTextChangedListener(this);
        restore(getIntent());
    }

    private void restore(Intent intent){
        mIndexNum=intent.getIntExtra("mIndexNum", 1);
        maxNum=intent.getIntExtra("maxNum", 1);
        edTestAnswer.setText("");
        // Once the button shows submit it is never set back; this holds because the index only
        // grows between intents.
        if (mIndexNum==maxNum){
            tvTestNext.setText(getString(R.string.submit));
        }
        actionBar.setTitleText(getString(R.string.the) + mIndexNum + getString(R.string.individual) +
                getString(R.string.altogether) + maxNum + getString(R.string.individual));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        restore(intent);
    }

    @Override
    public BasePresent newP() {
        return new TestAnswerPresenter();
    }

    public static void invoke(Activity activity,int indexNum,int maxNum) {
        Intent inte=new Intent(activity, QuestionnaireAnswerActivity.class);
        // The caller passes the index it is leaving: QuestionnaireActivity passes 0 and gets
        // question 1; from question 2, passing 2 opens question 3.
        inte.putExtra("mIndexNum",indexNum+1);
        inte.putExtra("maxNum",maxNum);
        inte.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(inte);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_test_next)
    public void onClick() {
        // Equality is the only end test, so an index passed in above maxNum would keep advancing.
        if (mIndexNum==maxNum){
            overDialog = new QuestionnaireOverDialog(this);
            overDialog.setCanceledOnTouchOutside(false);
            // The dialog cannot be dismissed by back or an outside tap; its OK button is the only
            // way out.
            overDialog.setCancelable(false);
            overDialog.show();
            overDialog.getTvDialogTestOk().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (overDialog != null) {
                        overDialog.dismiss();
                        finish();
                    }
                }
            });
            return;
        }
        // With mIndexNum 2 and maxNum 5 this sends index 3 back into this same instance via
        // onNewIntent.
        invoke(this,mIndexNum,maxNum);

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Counts trimmed text against a fixed 200, e.g. "  ab " shows "2/200"; whether the box
        // itself caps input is not enforced here.
        tvEdnum.setText(edTestAnswer.getText().toString().trim().length()+"/"+200);
    }

}

/*
 * Shows the questionnaire's first page: a title, a back arrow that closes the page, and an OK
 * button. Tapping OK starts the answer screen at question 1 of 5 and closes this page, so the
 * answer screen takes its place on the back stack. Views are injected by ButterKnife in onCreate.
 * The presenter comes from newP, and getP casts it back to QuestionnaireFristPresent for getData,
 * which sends an empty parameter map.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.entity.TestFristModel;
import com.midedex.present.QuestionnaireFristPresent;
import com.midedex.ui.R;
import com.midedex.view.ActionBar;

import java.util.ArrayList;
import java.util.HashMap;

//问卷调查 。第一页
public class QuestionnaireActivity extends BaseActivity{

    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.tv_questionnaire_ok)
    TextView tvQuestionnaireOk;

    @Override
    protected int layoutViewId() {
        return R.layout.activity_questionnaire_frist;
    }

    @Override
    protected void init() {
        actionBar.setTitleText(getString(R.string.questionnaire));
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void getData() {
        HashMap map = new HashMap();
        getP().getQuestionnaireListData(this, map);
    }

    @Override
    protected QuestionnaireFristPresent getP() {
        // The cast holds only because newP returns a QuestionnaireFristPresent.
        return (QuestionnaireFristPresent) super.getP();
    }

    @Override
    public BasePresent newP() {
        return new QuestionnaireFristPresent();
    }

    public static void invoke(Activity activity) {
        activity.startActivity(new Intent(activity, QuestionnaireActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_questionnaire_ok)
    public void onClick() {
        // The index is zero-based here: invoke adds one, so the answer screen opens showing
        // question 1 of 5.
        QuestionnaireAnswerActivity.invoke(this,0,5);
        // Finishing keeps this intro page from reappearing when the user backs out of the answer
        // screen.
        finish();
    }
    public void  QuestionnaireDataFiled(){

    };
    //问卷数据
    public void  QuestionnaireDataSucces(ArrayList<TestFristModel> list){

    };

}

/*
 * Shows the opening screen of a test. It reads a training detail id and a start index from the
 * launching intent, asks the presenter for the question list, and shows how many questions there
 * are. getTestDataSucces and getTestDataFiled refill mlist and redraw the same two labels. Tapping
 * the answer button hands the whole list and the start index to TestAnswerActivity and closes this
 * screen. invoke sets both extras that init reads.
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

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.entity.TestWentiModel;
import com.midedex.present.TestFirstListPresent;
import com.midedex.ui.R;
import com.midedex.utils.ToastUtils;
import com.midedex.view.ActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestActivity extends BaseActivity {


    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.tv_test_frist_answer)
    TextView tvTestFristAnswer;
    @BindView(R.id.tv_alltest)
    TextView tvAlltest;
    @BindView(R.id.tv_test_title)
    TextView tvTestTitle;
    /**
     * Stays -1 when the intent carries no id, and getData then sends no request.
     */
    private int mTrainingDetailID;


    @Override
    protected void init() {
        mTrainingDetailID = getIntent().getIntExtra("TrainingDetailID", -1);
        // Index of the question to begin at; without the extra it is 0, the first question.
        minDext = getIntent().getIntExtra("inDext", 0);
        // Created before getData runs, so the failure branch there can read a size of 0.
        mlist = new ArrayList<>();
        actionBar.setTitleText(getString(R.string.test));
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getData();
    }

    private void getData() {
        // With no id, the labels are filled from the still-empty list, so both show a count of 0.
        if (mTrainingDetailID == -1) {
            ToastUtils.toastShort(getString(R.string.failed_to_obtain_the_test));
            tvAlltest.setText(getString(R.string.altogether) + mlist.size() + getString(R.string.topic));
            tvTestTitle.setText(getString(R.string.the_whole_set_of_questions_is_divided_into_three_parts) + mlist.size() + getString(R.string.topic) + getString(R.string.topic_failed));
        } else {
            //获取试题
            HashMap<String, Object> map = new HashMap<>();
            map.put("UserID", UserInfoManager.getInstance().getUserId());
            map.put("TrainingDetailID", mTrainingDetailID);
            // The request is handed to the presenter; this method does not touch the labels on
            // this path.
            getP().getTestListData(TestActivity.this, map);

        }

    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_test_frist;
    }


    @Override
    public BasePresent newP() {
        return new TestFirstListPresent();
    }


    @Override
    protected TestFirstListPresent getP() {
        // The cast holds only while the presenter kept by the base class is the one newP creates.
        return (TestFirstListPresent) super.getP();
    }

    /**
     * Kept as an ArrayList because TestAnswerActivity.invoke takes that type.
     */
    private ArrayList<TestWentiModel> mlist;

    /**
     * The extra keys must match the ones read in init, or the defaults (-1 and 0) apply.
     */
    public static void invoke(Activity activity, int mTrainingDetailID, int indext) {
        Intent intent = new Intent(activity, TestActivity.class);
        intent.putExtra("TrainingDetailID", mTrainingDetailID);
        intent.putExtra("inDext", indext);
        activity.startActivity(intent);
    }

    private int minDext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(TestActivity.this);
    }

    @OnClick(R.id.tv_test_frist_answer)
    public void onClick() {
        // An empty list means the load failed or has not finished, so there is nothing to answer
        // yet.
        if (mlist.size() == 0) {
            ToastUtils.toastShort(getString(R.string.not_loaded_into_test));
            return;
        }
        // An index at or past the end means every question is done, e.g. minDext 5 with 5
        // questions.
        if (minDext >= mlist.size()) {
            ToastUtils.toastShort(getString(R.string.the_examination_paper_has_been_finished));
            return;
        }
        // The list size becomes the question count on the answer screen, and this screen is closed
        // before moving on.
        TestAnswerActivity.invoke(this, minDext, mlist.size(), mlist, mTrainingDetailID);
        finish();
    }


    public void getTestDataSucces(List<TestWentiModel> dataEntityList) {
        // Clearing first makes a repeated load replace the questions instead of appending to them.
        mlist.clear();
        mlist.addAll(dataEntityList);
        tvAlltest.setText(getString(R.string.altogether) + mlist.size() + getString(R.string.topic));
        tvTestTitle.setText(getString(R.string.the_whole_set_of_questions_is_divided_into_three_parts) + mlist.size() + getString(R.string.topic) + getString(R.string.topic_failed));
    }

    public void getTestDataFiled() {
        // Emptied so a later tap on the answer button shows the not-loaded message.
        mlist.clear();
        tvAlltest.setText(getString(R.string.altogether) + mlist.size() + getString(R.string.topic));
        tvTestTitle.setText(getString(R.string.the_whole_set_of_questions_is_divided_into_three_parts) + mlist.size() + getString(R.string.topic) + getString(R.string.topic_failed));
    }
}

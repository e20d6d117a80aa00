/*
 * Presents a test one question at a time. restore loads the question page into the WebView, fills
 * the answer list, and starts a countdown when the question has a time limit. An answer is
 * uploaded either by the next button or automatically when the countdown reaches zero; a timeout
 * with nothing chosen sends 100. After a successful upload the activity launches itself with
 * FLAG_ACTIVITY_SINGLE_TOP, so onNewIntent runs restore on the same instance for the next index.
 * After the last question it asks for the score and shows it in a dialog. isUplod and isFiledUplod
 * limit each question to one upload, with a retry after a failure.
 */
package com.midedex.ui.main.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.entity.TestWentiModel;
import com.midedex.entity.TestWentiModelList;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.present.TestAnswerPresenter;
import com.midedex.ui.R;
import com.midedex.ui.adapter.TestAnswerAdapter;
import com.midedex.ui.dialog.TestOverDialog;
import com.midedex.utils.ToastUtils;
import com.midedex.view.MerchantWebView;
import com.midedex.view.NoScrollListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestAnswerActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    @BindView(R.id.web_test_answer)
    MerchantWebView webTestAnswer;
    @BindView(R.id.lv_test_answer)
    NoScrollListView lvTestAnswer;
    @BindView(R.id.tv_test_next)
    TextView tvTestNext;
    @BindView(R.id.sc_test_answer)
    ScrollView scTestAnswer;
    @BindView(R.id.tv_titilt)
    TextView tvTitilt;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Zero-based index of the current question in mDataListAll.
     */
    private int mIndexNum;
    /**
     * The same list object is held by the adapter, so restore refills it rather than replacing it.
     */
    private List<TestWentiModelList> mDatalist;
    private TestAnswerAdapter adapter;
    /**
     * True after a failed upload; it lets the button retry even after the time has run out.
     */
    private boolean isFiledUplod = false;
    /**
     * Only the first launch carries this list; later launches use the shorter invoke, so it keeps
     * the value set in init.
     */
    private ArrayList<TestWentiModel> mDataListAll;
    private ValueAnimator animator;

    /**
     * Seconds left: 0 at timeout and -1 for a question with no limit, so onClick's value != 0
     * stays true for untimed questions.
     */
    private Integer value = 60;
    private boolean isUplod = false;
    /**
     * Number of questions; defaults to 1 when the extra is absent.
     */
    private int maxNum;
    private int mTrainingDetailID;

    @Override
    protected void init() {
        mDataListAll = (ArrayList<TestWentiModel>) getIntent().getSerializableExtra("list");
        mTrainingDetailID = getIntent().getIntExtra("mTrainingDetailID", -1);
        WebSettings mWebSettings = webTestAnswer.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setTextZoom(400);
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // Links clicked inside a question page open in this WebView.
        webTestAnswer.setWebViewClient(new webViewClient());

        mDatalist = new ArrayList<>();
        adapter = new TestAnswerAdapter(TestAnswerActivity.this, mDatalist);
        lvTestAnswer.setAdapter(adapter);
        lvTestAnswer.setOnItemClickListener(this);
        restore(getIntent());
    }

    /**
     * Resets all per-question state. It needs mDataListAll and the adapter, so init calls it only
     * after both are set.
     */
    private void restore(Intent intent) {
        mIndexNum = intent.getIntExtra("mIndexNum", 0);
        // Shows the one-based position, e.g. index 2 of 5 questions is shown as 3.
        tvTitilt.setText(getString(R.string.the) + (mIndexNum + 1) + getString(R.string.topic) + " " + getString(R.string.altogether) + mDataListAll.size() + getString(R.string.topic));
        isFiledUplod = false;
        isUplod = false;
        scTestAnswer.scrollTo(0, 0);
        maxNum = intent.getIntExtra("maxNum", 1);

        // Only the last question relabels the button as submit, e.g. index 4 when maxNum is 5.
        if ((mIndexNum + 1) == maxNum) {
            tvTestNext.setText(getString(R.string.submit));
        }

        TestWentiModel model = mDataListAll.get(mIndexNum);
        webTestAnswer.loadUrl(HttpUrlUtils.urlH5 + model.getTrainingQuestionLink());

        mDatalist.clear();
        mDatalist.addAll(mDataListAll.get(mIndexNum).getAnswerList());
        // -1 means no answer chosen, which onClick rejects and the timer sends as unanswered.
        adapter.setmIndex(-1);
        adapter.notifyDataSetChanged();

        // A cancelled countdown stops updating, so the previous question's timer cannot upload for
        // this one.
        if(animator!=null){
            animator.cancel();
        }

        value = model.getTimeLimitSeconds();
        if (value != 0) {
            tvTime.setText(value + "s");
            startAnimator1(value);
        } else {
            // -1 keeps the timer's zero check and onClick's check apart for questions without a
            // limit.
            value = -1;
            tvTime.setText("0s");
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reached through the SINGLE_TOP relaunch for each question after the first.
        restore(intent);
    }

    @Override
    public BasePresent newP() {
        return new TestAnswerPresenter();
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_test_answer;
    }

    @Override
    protected TestAnswerPresenter getP() {
        return (TestAnswerPresenter) super.getP();
    }

    public static void invoke(Activity activity, int mIndexNum, int maxNum, ArrayList<TestWentiModel> list, int mTrainingDetailID) {
        Intent intent = new Intent(activity, TestAnswerActivity.class);
        intent.putExtra("mIndexNum", mIndexNum);
        intent.putExtra("maxNum", maxNum);
        intent.putExtra("list", list);
        intent.putExtra("mTrainingDetailID", mTrainingDetailID);

        // SINGLE_TOP reuses this activity when it is already on top, which is the case when it
        // launches itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    /**
     * Carries no list and no training id; it relies on the fields set by the first launch.
     */
    public static void invoke(Activity activity, int mIndexNum, int maxNum) {
        Intent intent = new Intent(activity, TestAnswerActivity.class);
        intent.putExtra("mIndexNum", mIndexNum);
        intent.putExtra("maxNum", maxNum);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(TestAnswerActivity.this);
    }


    private void startAnimator1(int value1) {
        // Counts down from value1 to 0 over value1 seconds, e.g. 60 runs for 60000 ms, about one
        // step per second.
        animator = ValueAnimator.ofInt(value1, 0);
        animator.setDuration(value1 * 1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                value = (Integer) valueAnimator.getAnimatedValue();
                tvTime.setText(String.valueOf(value) + "s");
                // isUplod stops the automatic upload once an answer has been sent.
                if (value == 0 && !isUplod) {
                    isUplod = true;

                    HashMap<String, Object> map = new HashMap<>();
                    map.put("TrainingTestUserAnswerID", mDataListAll.get(mIndexNum).getTrainingTestUserAnswerID());
                    // The row the user last tapped, or -1 if none.
                    int getmIndex = adapter.getmIndex();
                    if(getmIndex !=-1){
                        map.put("Answer", mDataListAll.get(mIndexNum).getAnswerList().get(getmIndex).getAnswerID());
                    }else{
                        map.put("Answer", 100);//未回答
                    }

                    getP().getUplodeTestData(TestAnswerActivity.this, map);
                }
            }
        });
        animator.start();
    }

    @OnClick(R.id.tv_test_next)
    public void onClick() {
        //答案上传
        // After the time runs out, this button only works when an earlier upload failed. With time
        // left, or no limit, it goes on unless an answer is already on its way.
        if (isFiledUplod || (value != 0 && !isUplod)) {
            int getmIndex = adapter.getmIndex();
            // Even a retry requires a chosen answer.
            if(getmIndex ==-1){
                ToastUtils.toastShort(getString(R.string.please_choose_an_answer));
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("TrainingTestUserAnswerID", mDataListAll.get(mIndexNum).getTrainingTestUserAnswerID());
            if(getmIndex !=-1){
                map.put("Answer", mDataListAll.get(mIndexNum).getAnswerList().get(getmIndex).getAnswerID());
            }else{
                map.put("Answer", 100);
            }
            // Set only once an answer is sent, so the timer will not upload it too.
            isUplod = true;
            // Cleared so a further tap is blocked by isUplod until a new failure sets it again.
            isFiledUplod = false;
            getP().getUplodeTestData(TestAnswerActivity.this, map);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(animator!=null){
            // Stops the update listener from running, and possibly uploading, after the screen is
            // gone.
            animator.cancel();
        }
        destroyWebView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Records the tapped row and redraws the list to reflect the choice.
        adapter.setmIndex(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //不返回
            ToastUtils.toastShort(getString(R.string.please_complete_your_questions));
            // Returning true consumes the back press, so the test cannot be left midway.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void FenshuDataSecces(String score) {
        //系统界面分数显示
        showFenshu(score);
    }

    private TestOverDialog overDialog;

    /**
     * If the score cannot be fetched, the message is shown and the test screen closes.
     */
    public void FenshuDataFiled() {
        //系统界面分数显示  获取分数失败
        ToastUtils.toastShort(getString(R.string.score_failure));
        finish();
    }


    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // Returning true after loading means the WebView does not handle the URL itself as
            // well.
            return true;
        }
    }

    /**
     * Frees the WebView's history, cache and native resources. After this, the field is null.
     */
    public void destroyWebView() {
        webTestAnswer.removeAllViews();
        if (webTestAnswer != null) {
            webTestAnswer.clearHistory();
            webTestAnswer.clearCache(true);
            webTestAnswer.loadUrl("about:blank");
            webTestAnswer.freeMemory();
            webTestAnswer.destroy();
            webTestAnswer = null;
        }
    }

    /**
     * With maxNum 5, indices 0 to 3 move on to the next question and index 4 requests the score.
     */
    public void UplodeTestDataSecces() {
        if((mIndexNum+1)>= maxNum){
            HashMap<String, Object> map = new HashMap<>();
            map.put("TrainingsDetailID", mTrainingDetailID);
            map.put("UserID", UserInfoManager.getInstance().getUserId());
            getP().getFenshuData(TestAnswerActivity.this, map);
        }else{
            TestAnswerActivity.invoke(TestAnswerActivity.this, mIndexNum + 1, maxNum);
        }
    }

    public void UplodeTestDataFiled() {
        // isUplod stays true, so the timer will not resend; only the button can retry.
        isFiledUplod = true;
        //答案上传
        ToastUtils.toastShort(getString(R.string.the_submission_failed_please_try_again));
    }

    /**
     * The dialog cannot be cancelled, so its OK button is the only way out, and it also closes the
     * activity.
     */
    private void showFenshu(String score) {
        overDialog = new TestOverDialog(this);
        overDialog.setCanceledOnTouchOutside(false);
        overDialog.setCancelable(false);
        overDialog.show();
        overDialog.getTvDialogTestFen().setText(score);
        overDialog.getTvDialogTestOk().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (overDialog != null) {
                    overDialog.dismiss();

                    finish();
                }
            }
        });
    }
}

/*
 * Shows the second-level test entries for one TrainingID in the list screen that BaseListActivity
 * provides; the TrainingID is read from the launching intent. getData sends that TrainingID with
 * the UserID to TestFirstListPresent, which answers through SecondDataSucces or SecondDataFiled.
 * These refill dataList and pass it to setData. Tapping an entry opens TestActivity only while
 * questions remain unanswered.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseListActivity;
import com.midedex.base.BasePresent;
import com.midedex.entity.TestSecondListModel;
import com.midedex.present.TestFirstListPresent;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.recyclerview.listener.OnRecyclerItemClickListener;
import com.midedex.ui.R;
import com.midedex.ui.main.ViewHolderItme.TestSecondListViewHolder;
import com.midedex.utils.ToastUtils;
import com.midedex.utils.UiUtil;
import com.midedex.view.ActionBar;
import com.luck.picture.lib.decoration.RecycleViewDivider;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;

public class TestSecondListActivity extends BaseListActivity implements OnRecyclerItemClickListener {

    @BindView(R.id.actionBar)
    ActionBar actionBar;

    private String mTrainingID;
    /**
     * Rows kept across responses. isClear decides whether a response replaces them or is appended
     * to them.
     */
    private ArrayList<TestSecondListModel> dataList;

    @Override
    public BasePresent newP() {
        return new TestFirstListPresent();
    }

    @Override
    protected void init() {
        super.init();
        // Null when the activity is started without the extra, and the request then carries a null
        // TrainingID.
        mTrainingID = getIntent().getStringExtra("TrainingID");
        // Adds a 15 dp gap between rows, converted to pixels by UiUtil.dip2px.
        RecycleViewDivider mItemDecoration = new RecycleViewDivider(activity, 1, UiUtil.dip2px(15.0F), getResources().getColor(R.color.c00000000));
        mRecyclerView.addItemDecoration(mItemDecoration);
        dataList = new ArrayList<>();
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(view -> finish());
        actionBar.setTitleText(R.string.test);
        mAdapter.setOnRecyclerItemClickListener(this);
        // Shows the empty list at once, before the first response arrives.
        setData(dataList);
        getData();
    }

    @Override
    protected PtrFrameLayout.Mode getMode() {
        return PtrFrameLayout.Mode.REFRESH;
    }

    private boolean isClear;

    private void getData() {
        // Ends any running pull-to-refresh animation before the request goes out. Both response
        // handlers end it again.
        mPtrFrame.refreshComplete();
        HashMap<String, Object> map = new HashMap<>();
        map.put("TrainingID", mTrainingID);
        map.put("UserID", UserInfoManager.getInstance().getUserId());
        getP().getCultivateSecendListData(this, map);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A reload on resume replaces the rows instead of appending to them.
        isClear = true;
        getData();
    }


    @Override
    protected void loaData(boolean type) {
        super.loaData(type);
        // Only a false flag starts a full reload. A true flag is handled by the base class alone.
        if (!type) {
            isClear = true;
            getData();
        }
    }

    public static void invoke(Activity activity, String mTrainingID) {
        Intent intent = new Intent(activity, TestSecondListActivity.class);
        intent.putExtra("TrainingID", mTrainingID);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected int layoutViewId() {
        return R.layout.activity_second_list_test;
    }

    @Override
    public ViewHolderItme initItem(int type) {
        return new TestSecondListViewHolder();
    }

    @Override
    protected TestFirstListPresent getP() {
        return (TestFirstListPresent) super.getP();
    }


    @Override
    public void onItemClick(View view, int position) {
        // Reads from the adapter's data so the position matches the row shown. For example, 3
        // answered of 10 opens TestActivity with answer number 3, and 10 of 10 shows the finished
        // toast.
        TestSecondListModel model = (TestSecondListModel) mAdapter.getData().get(position);
        if (model.getAnswerNumber() < model.getTotalQuestions()) {
            TestActivity.invoke(this, model.getTrainingDetailID(), model.getAnswerNumber());
        } else {
            ToastUtils.toastShort(getString(R.string.the_examination_paper_has_been_finished));
        }

    }

    public void SecondDataSucces(ArrayList<TestSecondListModel> model) {
        mPtrFrame.refreshComplete();
        // With isClear set, the response replaces dataList. Otherwise it is appended to the
        // existing rows.
        if (isClear) {
            dataList.clear();
        }
        dataList.addAll(model);
        setData(dataList);

    }

    public void SecondDataFiled() {
        mPtrFrame.refreshComplete();
        // On failure the rows are dropped only when a reload was requested. Otherwise the old rows
        // stay.
        if (isClear) {
            dataList.clear();
        }
        setData(dataList);
    }
}

/*
 * Shows the first level of the test list as an expandable list that fills from a presenter request
 * and reloads on pull-to-refresh and on every resume. getData sends the user's Level and UserID to
 * TestFirstListPresent, which answers through FirstDataSucces or FirstDataFiled. Both refill the
 * one list the adapter holds and end the refresh animation. Tapping a group opens
 * TestSecondListActivity for that entry's TrainingID instead of expanding the group.
 */
package com.midedex.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.UserInfoManager;
import com.midedex.base.BaseActivity;
import com.midedex.base.BasePresent;
import com.midedex.entity.TestFristModel;
import com.midedex.present.TestFirstListPresent;
import com.midedex.ui.R;
import com.midedex.ui.adapter.TestFirstListAdapter;
import com.midedex.view.ActionBar;
import com.midedex.view.AnimatedExpandableListView;
import com.midedex.view.ptr.MyPtrClassicFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TestFirstListActivity extends BaseActivity implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {


    @BindView(R.id.actionBar)
    ActionBar actionBar;
    @BindView(R.id.elv_cultivate_list)
    AnimatedExpandableListView elvCultivateList;
    @BindView(R.id.myfl_test_first)
    MyPtrClassicFrameLayout myflTestFirst;

    /**
     * Backing list shared with mCultivateAdapter. It is only cleared and refilled, never replaced,
     * so the adapter always sees the current rows.
     */
    private List<TestFristModel> mCultivateList;
    private TestFirstListAdapter mCultivateAdapter;

    @Override
    public BasePresent newP() {
        return new TestFirstListPresent();
    }

    @Override
    protected TestFirstListPresent getP() {
        return (TestFirstListPresent) super.getP();
    }

    @Override
    protected void init() {
        // REFRESH mode gives the pull-down refresh gesture, and each pull sends the same request
        // as init.
        myflTestFirst.setMode(PtrFrameLayout.Mode.REFRESH);
        myflTestFirst.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData();
            }
        });
        mCultivateList = new ArrayList<>();
        actionBar.addLeftImageView(R.drawable.return_icon);
        actionBar.setLeftImgListener(view->finish());
        actionBar.setTitleText(getString(R.string.test));

        mCultivateAdapter = new TestFirstListAdapter(mCultivateList, this);
        elvCultivateList.setAdapter(mCultivateAdapter);
        mCultivateAdapter.notifyDataSetChanged();
        elvCultivateList.setOnGroupClickListener(this);
        elvCultivateList.setOnChildClickListener(this);
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the foreground, so returning from the
        // second-level list shows fresh data.
        getData();
    }

    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // Both values are read from the UserInfoManager singleton at call time, so a change of
        // user shows up on the next request.
        map.put("Level", UserInfoManager.getInstance().getLevel());
        map.put("UserID", UserInfoManager.getInstance().getUserId());
        getP().getCultivateFristListData(this, map);
    }

    /**
     * 打開當前activity
     *
     * @param activity
     */
    public static void invoke(Activity activity) {
        Intent intent = new Intent(activity, TestFirstListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int layoutViewId() {
        return R.layout.activity_test_first_list;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // The group position picks its model from mCultivateList. Returning true consumes the
        // click, so the group does not expand.
        TestSecondListActivity.invoke(this, mCultivateList.get(groupPosition).getTrainingID());
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Child clicks are consumed and nothing else happens.
        return true;
    }

    public void FirstDataSucces(List<TestFristModel> list) {
        // A null result is treated as an empty list, so the screen shows no rows instead of
        // keeping old ones.
        if (list == null) list = new ArrayList<>();
        mCultivateList.clear();
        mCultivateList.addAll(list);
        myflTestFirst.refreshComplete();
        mCultivateAdapter.notifyDataSetChanged();
    }

    public void FirstDataFiled() {
        // On failure the old rows are dropped as well, which leaves the list empty.
        mCultivateList.clear();
        myflTestFirst.refreshComplete();
        mCultivateAdapter.notifyDataSetChanged();

    }
}
